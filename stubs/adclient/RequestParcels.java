package adclient;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/** Glue stand-in (ad SDK internal request parceling); the request itself is the parcel. */
public final class RequestParcels {
    private RequestParcels() {
    }

    public static AdRequest create(Context context, RequestSpec request) {
        return request;
    }
}
