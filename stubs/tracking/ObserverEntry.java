package tracking;

/** Glue stand-in for room-runtime's InvalidationTracker.ObserverWrapper (a package-private class there). */
public class ObserverEntry {
}
