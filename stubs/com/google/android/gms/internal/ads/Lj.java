package com.google.android.gms.internal.ads;

/** Glue stand-in (ad SDK internal): receives a result event. */
public class Lj {
    public void r1(Object event) {
    }
}
