package config;

/** Glue stand-in (consent SDK internal configuration). */
public class ConsentConfig {
}
