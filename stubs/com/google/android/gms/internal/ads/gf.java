package com.google.android.gms.internal.ads;

import java.util.Map;

/** Glue stand-in (ad SDK internal event listener). */
public class gf {
    public void a(String event, Map params) {
    }
}
