package com.google.android.gms.internal.ads;

import android.content.Context;

/** Glue stand-in (ad SDK internal context holder). */
public class ho {
    public ho(Context context) {
    }
}
