package com.google.android.gms.internal.ads;

/** Glue stand-in (ad SDK internal flag holder): the search-ad path FetchTask kind 0 reads. */
public class d8 {
    public static final d8 d = new d8();

    public Object t() {
        return "";
    }
}
