package adclient;

import com.google.android.gms.ads.AdRequest;

/** Glue stand-in (ad SDK internal request): the AdRequest built from a RequestSpecBuilder. */
public class RequestSpec extends AdRequest {
    public RequestSpec(RequestSpecBuilder builder) {
        super(builder);
    }
}
