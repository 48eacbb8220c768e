package binder;

/** Glue stand-in (play-services internal parcel helper). */
public final class ParcelHelper {
    public static int marker;

    private ParcelHelper() {
    }
}
