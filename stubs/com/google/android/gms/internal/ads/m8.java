package com.google.android.gms.internal.ads;

/** Glue stand-in (ad SDK internal flag holder); the flag reads false. */
public class m8 {
    public static final m8 j = new m8();
    public static final m8 c = j;

    public Object t() {
        return Boolean.FALSE;
    }
}
