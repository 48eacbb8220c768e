// Stand-in for the Google Mobile Ads SDK class of this name (no registry serves the SDK; ad services
// are not rebuilt). Only the members the app calls, under their real public signatures.
//
// Behaviour: load() answers onAdFailedToLoad (code 3, "No fill.") unless a test's own call to
// setTestFill(true, grantReward) made rewarded ads ready; then it answers onAdLoaded with a ready ad.
// show() then calls onAdShowedFullScreenContent, onAdImpression, the reward listener (only when the
// test passed grantReward = true) and onAdDismissedFullScreenContent, in that order; a second show()
// of the same ad calls onAdFailedToShowFullScreenContent (code 1, ad reused) instead. Callbacks are
// posted to the main looper, as the SDK does. setTestFill is the stand-in's test hook (not SDK API);
// the setting stays until the test calls setTestFill(false, false).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    private static boolean testFill;
    private static boolean testReward;

    public static void setTestFill(boolean fill, boolean grantReward) {
        testFill = fill;
        testReward = grantReward;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        boolean fill = testFill;
        boolean reward = testReward;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loadCallback.onAdLoaded(new Ready(reward));
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null));
            }
        });
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener);

    private static final class Ready extends RewardedAd {
        private final boolean reward;
        private FullScreenContentCallback callback;
        private boolean shown;

        Ready(boolean reward) {
            this.reward = reward;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
            callback = fullScreenContentCallback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
            boolean reused = shown;
            shown = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                FullScreenContentCallback cb = callback;
                if (reused) {
                    if (cb != null) {
                        cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                    }
                    return;
                }
                if (cb != null) {
                    cb.onAdShowedFullScreenContent();
                    cb.onAdImpression();
                }
                if (reward && onUserEarnedRewardListener != null) {
                    onUserEarnedRewardListener.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
                }
                if (cb != null) {
                    cb.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}
