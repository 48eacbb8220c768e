package tracking;

/** Glue stand-in for a table observer entry. */
public class ObserverEntry {
}
