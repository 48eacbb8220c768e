package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/** Glue stand-in (ad SDK internal query-info generator). */
public class kc {
    public kc(Context context, int format, AdRequest request, Object extra) {
    }

    public void g(QueryInfoGenerationCallback callback) {
    }
}
