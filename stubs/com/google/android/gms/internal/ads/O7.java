package com.google.android.gms.internal.ads;

import android.content.Context;

/** Glue stand-in (ad SDK internal flag registry init and one flag key). */
public final class O7 {
    public static final Object T9 = new Object();

    private O7() {
    }

    public static void a(Context context) {
    }
}
