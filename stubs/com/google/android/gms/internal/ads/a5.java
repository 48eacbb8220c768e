package com.google.android.gms.internal.ads;

/** Glue stand-in (ad SDK internal): the signal-processing failure FetchTask kind 0 catches. */
public class a5 extends Exception {
}
