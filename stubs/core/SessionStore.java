package core;

/** Glue stand-in (SDK-internal session store type). */
public class SessionStore {
}
