/*
 * Reacts to a full-screen ad shown from one of the two EditActivity slots, with mode picking the
 * slot as in the load callback: 0 for interstitialAd, otherwise rewardAd. Either way, the shared
 * AdFlags.adShowing flag that ClickHandler raises before showing is lowered again on failure and
 * on dismissal.
 */
package app.frames;

import android.widget.Toast;

import config.AdFlags;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.dalladex.kidsphotoframes.EditActivity;

public final class AdShowCallback extends FullScreenContentCallback {

    public final int mode;
    public final EditActivity activity;

    public AdShowCallback(EditActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Both branches do the same thing: a failed show leaves the slot untouched, clears the
        // flag and tells the user.
        switch (mode) {
            case 0: {
                AdFlags.adShowing = false;
                Toast.makeText(activity, "There is no ad,please try later", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                AdFlags.adShowing = false;
                Toast.makeText(activity, "There is no ad,please try later", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The used ad is dropped from its slot before a new load is requested, so the next
        // watch-ad click sees null until a new ad is stored.
        switch (mode) {
            case 0: {
                activity.interstitialAd = null;
                activity.loadInterstitialAd();
                AdFlags.adShowing = false;
                break;
            }
            default: {
                activity.rewardAd = null;
                activity.loadRewardAd();
                AdFlags.adShowing = false;
                break;
            }
        }
    }
}
