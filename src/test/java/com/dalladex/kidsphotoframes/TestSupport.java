package com.dalladex.kidsphotoframes;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * What the screen tests share: putting back the ad and consent stand-ins' test hooks and the
 * app's static state, so that no test sees what another left behind, waiting for work that the
 * screens start on other threads, a finger's tap on a cell of a list, and finding the word a
 * button shows.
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
        loader.AdPreloader.preloadedAd = null;
        loader.AdPreloader.nativeAd = null;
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

    /**
     * Taps like a finger on a laid-out cell of a list: down and up, handed to the list at the point
     * a twelfth of the thumbnail's width and height in from its top left corner, which is beside
     * the lock button centred over it. Whichever view there takes the touch gets the click.
     */
    static void tapBesideLock(View list, View thumbnail) {
        int[] at = new int[2], cell = new int[2];
        list.getLocationInWindow(at);
        thumbnail.getLocationInWindow(cell);
        float x = cell[0] - at[0] + thumbnail.getWidth() / 12f, y = cell[1] - at[1] + thumbnail.getHeight() / 12f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Lays the screen out and asserts that a shown text holding the word lies on the button. */
    static void assertWordOn(View button, String word) {
        ShadowLooper.idleMainLooper();
        ArrayList<View> texts = new ArrayList<>();
        button.getRootView().findViewsWithText(texts, word, View.FIND_VIEWS_WITH_TEXT);
        Rect on = new Rect();
        Rect at = new Rect();
        assertTrue(word, button.getGlobalVisibleRect(on) && texts.stream().anyMatch(
                v -> v.isShown() && v.getGlobalVisibleRect(at) && on.contains(at.centerX(), at.centerY())));
    }
}
