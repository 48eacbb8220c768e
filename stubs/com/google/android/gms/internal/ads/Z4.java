package com.google.android.gms.internal.ads;

import android.net.Uri;

/** Glue stand-in (ad SDK internal signals wrapper) for ResultCallable and FetchTask kind 0. */
public class Z4 {
    public final Y4 b;

    public Z4(Y4 client) {
        this.b = client;
    }

    public static Uri d(Uri uri, Object signals) throws a5 {
        return uri;
    }
}
