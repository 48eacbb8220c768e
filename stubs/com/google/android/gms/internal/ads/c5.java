package com.google.android.gms.internal.ads;

/** Glue stand-in (ad SDK internal result event). */
public class c5 {
    public c5(Object value, int kind) {
    }
}
