package U1;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Glue stand-in: the ad SDK's obfuscated name of the rewarded load callback (b = failed, d = loaded). */
public abstract class a_2 extends RewardedAdLoadCallback {
    public void b(S1.h error) {
    }

    public void d(Object ad) {
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        d(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        b(new S1.h(adError));
    }
}
