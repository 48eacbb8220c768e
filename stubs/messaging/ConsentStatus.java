package messaging;

/** Glue stand-in (consent SDK internal). */
public class ConsentStatus {
    public int state;
}
