package com.google.android.gms.internal.ads;

/** Glue stand-in (ad SDK internal failure event). */
public class Vy {
    public Vy(String message, int kind) {
    }
}
