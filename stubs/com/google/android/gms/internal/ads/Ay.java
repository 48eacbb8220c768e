package com.google.android.gms.internal.ads;

/** Glue stand-in (ad SDK internal result listener): value and failure callbacks. */
public interface Ay {
    void i(Object value);

    void x(Throwable error);
}
