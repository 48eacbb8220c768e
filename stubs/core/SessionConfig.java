package core;

/** Glue stand-in (SDK-internal session configuration type). */
public class SessionConfig {
}
