package adloading;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Glue stand-in: AdListener under an SDK-internal name (onLoadFailed = onAdFailedToLoad). */
public abstract class AdEventListener extends AdListener {
    public void onLoadFailed(LoadFailure error) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        onLoadFailed(new LoadFailure(adError));
    }
}
