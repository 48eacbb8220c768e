package com.dalladex.kidsphotoframes;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Puts back the ad and consent stand-ins' test hooks and the app's static state, so that no test
 * sees what another left behind.
 */
final class AppStatics {
    private AppStatics() {
    }

    static void reset() {
        InterstitialAd.setTestFill(false);
        RewardedAd.setTestFill(false, false);
        AdLoader.setTestNativeFill(null, null, null, null);
        UserMessagingPlatform.setTestConsentStatus(ConsentInformation.ConsentStatus.NOT_REQUIRED);
        consent.ConsentHelper.instance = null;
        consent.ConsentHelper.consentInfo = null;
        consent.ConsentHelper.preferences = null;
        loader.PermissionChecker.preloadedAd = null;
        loader.PermissionChecker.nativeAd = null;
        config.AdFlags.adShowing = false;
    }
}
