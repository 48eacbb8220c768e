/*
 * Receives the result of a rewarded-ad load and stores it in one of two EditActivity slots chosen
 * by mode: 0 fills interstitialAd, and any other value fills rewardAd. A failed load sets that
 * same slot to null, so a null slot means no ad is ready. ClickHandler's watch-ad branch reads
 * these slots to decide what to show.
 */
package app.frames;

import com.dalladex.kidsphotoframes.EditActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class AdLoaderCallback extends RewardedAdLoadCallback {

    public final int mode;

    public final EditActivity activity;

    public AdLoaderCallback(EditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {

            case 0: {
                activity.interstitialAd = null;
                break;
            }
            default: {
                activity.rewardAd = null;
                break;
            }
        }
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        switch (mode) {
            case 0: {
                activity.interstitialAd = (RewardedAd) ad;
                break;
            }
            default: {
                activity.rewardAd = (RewardedAd) ad;
                break;
            }
        }
    }
}
