package adapters;

/** Glue stand-in (ad SDK internal): holder of an event listener (BackgroundTask kind 11). */
public class AdsHolder {
    public Object adListener;
}
