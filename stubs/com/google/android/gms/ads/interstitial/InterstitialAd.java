// Stand-in for the Google Mobile Ads SDK class of this name (no registry serves the SDK; ad services
// are not rebuilt). Only the members the app calls, under their real public signatures.
//
// Behaviour: load() answers onAdFailedToLoad (code 3, "No fill.") unless a test's own call to
// setTestFill(true) made interstitials ready; then it answers onAdLoaded with a ready ad. show() then
// calls onAdShowedFullScreenContent, onAdImpression and onAdDismissedFullScreenContent, in that order;
// a second show() of the same ad calls onAdFailedToShowFullScreenContent (code 1, ad reused) instead.
// Callbacks are posted to the main looper, as the SDK does. setTestFill is the stand-in's test hook
// (not SDK API); the setting stays until the test sets it back to false.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    private static boolean testFill;

    public static void setTestFill(boolean fill) {
        testFill = fill;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        boolean fill = testFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loadCallback.onAdLoaded(new Ready());
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null));
            }
        });
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);

    public abstract void show(Activity activity);

    private static final class Ready extends InterstitialAd {
        private FullScreenContentCallback callback;
        private boolean shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
            callback = fullScreenContentCallback;
        }

        @Override
        public void show(Activity activity) {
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
                    cb.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}
