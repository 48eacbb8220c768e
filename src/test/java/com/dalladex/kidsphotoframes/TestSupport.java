package com.dalladex.kidsphotoframes;

import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * What the screen tests share: putting back the ad and consent stand-ins' test hooks and the
 * app's static state, so that no test sees what another left behind, and waiting for work that
 * the screens start on other threads.
 */
final class TestSupport {
    private TestSupport() {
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

    /** Runs the main looper until the condition holds, for at most 5 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int k = 0; k < 250 && !condition.getAsBoolean(); k++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }
}
