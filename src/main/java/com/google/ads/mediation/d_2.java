package com.google.ads.mediation;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import loader.PermissionChecker;

/**
 * The app's full-screen ad callbacks, one kind per screen. Kind 1 (ShareActivity's preloaded
 * interstitial): once the ad is dismissed or fails to show it is dropped and the next one is
 * preloaded.
 */
public class d_2 extends FullScreenContentCallback {
    public final Object host;
    public final int kind;

    public d_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 1:
                PermissionChecker.preloadedAd = null;
                new PermissionChecker((Activity) host, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 1:
                PermissionChecker.preloadedAd = null;
                break;
            default:
                break;
        }
    }
}
