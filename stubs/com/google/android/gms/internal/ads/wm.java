package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

/** Glue stand-in (ad SDK internal ping reporter): its base map and report call. */
public class wm {
    public final Map a = new HashMap();

    public void a(Map params, boolean flag) {
    }
}
