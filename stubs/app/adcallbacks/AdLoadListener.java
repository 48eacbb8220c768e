package app.adcallbacks;

import app.adtypes.AdLoadError;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Glue stand-in: the rewarded load callback under an SDK-internal name (onAdLoadFailed = onAdFailedToLoad). */
public abstract class AdLoadListener extends RewardedAdLoadCallback {
    public void onAdLoadFailed(AdLoadError loadAdError) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        onAdLoadFailed(new AdLoadError(adError));
    }
}
