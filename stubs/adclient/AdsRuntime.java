package adclient;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Glue stand-in (ad SDK internal runtime singleton); initialize goes to the MobileAds stand-in. */
public final class AdsRuntime {
    private static final AdsRuntime INSTANCE = new AdsRuntime();

    private AdsRuntime() {
    }

    public static AdsRuntime getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, OnInitializationCompleteListener listener) {
        MobileAds.initialize(context, listener);
    }
}
