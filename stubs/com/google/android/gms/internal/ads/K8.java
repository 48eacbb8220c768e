package com.google.android.gms.internal.ads;

/** Glue stand-in (ad SDK internal native-ad options parcel); the values are not read. */
public final class K8 {
    public K8(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean requestCustomMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed, int extra) {
    }
}
