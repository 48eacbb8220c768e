package support;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

/** Glue stand-in (ad SDK internal): an ad request builder carrying an extras bundle. */
public class BundleBuilder extends AdRequest.Builder {
    public Bundle extras;

    public BundleBuilder(int kind) {
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
