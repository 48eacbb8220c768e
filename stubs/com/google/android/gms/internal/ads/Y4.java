package com.google.android.gms.internal.ads;

import android.content.Context;

/** Glue stand-in (ad SDK internal ad-id client) for ResultCallable and FetchTask kind 0. */
public class Y4 {
    public Y4(Context context, String clientKey, boolean flag) {
    }

    public static void t(Context context, boolean flag) {
    }

    public void a(android.view.MotionEvent event) {
    }

    public Object e(Context context) {
        return null;
    }
}
