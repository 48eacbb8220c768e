package requests;

import com.google.android.gms.ads.AdRequest;

import support.BundleBuilder;

/** Glue stand-in (ad SDK internal): the ad request built from a BundleBuilder. */
public class RequestConfig extends AdRequest {
    public RequestConfig(BundleBuilder builder) {
        super(builder);
    }
}
