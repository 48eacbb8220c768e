package app.frames;

import com.dalladex.kidsphotoframes.EditActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Mode 0 fills the interstitialAd slot and any other mode fills rewardAd. A failed load clears the
 * slot so the Watch Ad click sees no ad.
 */
public final class AdLoaderCallback extends U1.a_2 {

    public final int mode;

    public final EditActivity activity;

    public AdLoaderCallback(EditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void b(S1.h loadAdError) {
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
    public void d(Object ad) {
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
