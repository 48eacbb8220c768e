/*
 * Robolectric tests of the app's ad paths: the home screen's consent check and what it stores,
 * native ads filling the home, exit, share and dual-frame boxes, a frame unlock when no rewarded
 * ad fills, and the two-second loading overlay on the share, edit and dual-frame screens with and
 * without a preloaded interstitial. Fills and consent status are set through the libraries' test
 * setters before a screen starts. settle and waitFor let asynchronous loads answer before anything
 * is asserted.
 */
package com.dalladex.kidsphotoframes;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** Consent check, native ads, unlock by rewarded ad, interstitial overlay. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AdsTest {
    /**
     * The application context, used to build intents and to read the preferences the screens
     * write.
     */
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs both before and after each test, so no state that TestSupport.reset clears carries from
     * one test into the next.
     */
    @Before
    @After
    public void resetStatics() {
        TestSupport.reset();
    }

    /** Lets the started ad loads answer. */
    static void settle() throws InterruptedException {
        // Ten rounds of a 30 ms sleep followed by draining the main looper, about 300 ms in all,
        // so replies that arrive in between get their callbacks run.
        for (int k = 0; k < 10; k++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
    }

    MainActivity startHome() throws InterruptedException {
        // setup takes the activity through create, start and resume, so its consent check begins
        // here.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Later assertions on consent and the ad loaders rely on ConsentHelper.preferences having
        // been set.
        TestSupport.waitFor(() -> consent.ConsentHelper.preferences != null);
        return home;
    }

    @Test
    public void consentCheckStoresConsentAndNoFillLeavesNativeBoxesEmpty() throws Exception {
        MainActivity home = startHome();
        // With no consent status set, both loaders are created; settle then lets them finish with
        // nothing to fill.
        TestSupport.waitFor(() -> home.homeAdLoader != null && home.exitAdLoader != null);
        settle();
        // The default is false, so this passes only if true was actually written.
        assertTrue(app.getSharedPreferences("consent", 0).getBoolean("consent", false));
        assertEquals(View.GONE, home.binding.consentView.getVisibility());
        // Neither loader is still busy, and both placeholders stay empty because no native fill
        // was arranged.
        assertFalse(home.homeAdLoader.isLoading());
        assertFalse(home.exitAdLoader.isLoading());
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.fl_adplaceholder2)).getChildCount());
        assertNull(loader.AdPreloader.preloadedAd);
    }

    @Test
    public void consentRequiredStoresFalseShowsPrivacyButtonAndLoadsNoAds() throws Exception {
        // The consent library now reports that consent is required, so the screen must not start
        // any ad loads.
        UserMessagingPlatform.setTestConsentStatus(ConsentInformation.ConsentStatus.REQUIRED);
        MainActivity home = startHome();
        TestSupport.waitFor(() -> home.binding.consentView.getVisibility() == View.VISIBLE);
        settle();
        // The default is true here, so only a stored false passes.
        assertFalse(app.getSharedPreferences("consent", 0).getBoolean("consent", true));
        assertNull(home.homeAdLoader);
        assertNull(home.exitAdLoader);
    }

    /**
     * Checks that a box holds exactly one NativeAdView carrying the fill's headline, body and
     * call-to-action texts and the very same icon object, with its star view not visible.
     */
    static void assertShowsAd(ViewGroup box, Drawable icon) {
        assertEquals(1, box.getChildCount());
        NativeAdView ad = (NativeAdView) box.getChildAt(0);
        assertEquals("Kids Apps", ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals("Frames for every day", ((TextView) ad.getBodyView()).getText().toString());
        assertEquals("Install", ((Button) ad.getCallToActionView()).getText().toString());
        assertSame(icon, ((ImageView) ad.getIconView()).getDrawable());
        assertNotEquals(View.VISIBLE, ad.findViewById(R.id.ad_stars).getVisibility());
    }

    @Test
    public void readyNativeAdFillsHomeAndShareNativeAdViews() throws Exception {
        // Every native load in this test receives this one fill, so all three boxes must show the
        // same ad.
        Drawable icon = new ColorDrawable(0xFF2E7D32);
        AdLoader.setTestNativeFill("Kids Apps", "Frames for every day", "Install", icon);
        MainActivity home = startHome();
        ViewGroup box = home.findViewById(R.id.fl_adplaceholder);
        ViewGroup exitBox = home.findViewById(R.id.fl_adplaceholder2);
        // The two home boxes fill independently, so the test waits for both.
        TestSupport.waitFor(() -> box.getChildCount() > 0 && exitBox.getChildCount() > 0);
        assertShowsAd(box, icon);
        assertShowsAd(exitBox, icon);

        ShareActivity share = startShare();
        TestSupport.waitFor(() -> share.binding.adPlaceholder.getChildCount() > 0);
        assertShowsAd(share.binding.adPlaceholder, icon);
    }

    ShareActivity startShare() throws Exception {
        // Consent preferences are created only if no screen in this test has set them up already.
        if (consent.ConsentHelper.preferences == null) {
            new consent.ConsentHelper(app);
        }
        // commit writes synchronously, so the value is in place before the activity reads it.
        app.getSharedPreferences("FirstTime", 0).edit().putString("isFirstTime", "no promo").commit();
        File png = new File(app.getCacheDir(), "shared.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A blank 40 x 40 PNG in the cache folder becomes the image the share screen gets as a
            // file URI string.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, ShareActivity.class).putExtra("shareimage", Uri.fromFile(png).toString());
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    /** Opens the baby grid with consent stored, as the home screen's baby button does. */
    ChooseFrameCategory startBabyGrid() throws Exception {
        new consent.ConsentHelper(app);
        Intent intent = new Intent(app, ChooseFrameCategory.class).putExtra("category", "baby");
        ChooseFrameCategory grid = Robolectric.buildActivity(ChooseFrameCategory.class, intent).setup().get();
        // More than two children means the grid has bound its first rows, including position 1,
        // which the lock tests use.
        TestSupport.waitFor(() -> grid.binding.categoryRecycler.getChildCount() > 2);
        settle();
        return grid;
    }

    static View lockOf(ChooseFrameCategory grid, int position) {
        RecyclerView list = grid.binding.categoryRecycler;
        // A fixed 1080 x 2000 px measure and layout binds the holders first; without a layout,
        // findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.parent_layout);
    }

    @Test
    public void watchAdWithNoFillToastsAndFrameStaysLocked() throws Exception {
        ChooseFrameCategory grid = startBabyGrid();
        // Taps the lock on the frame at position 1, then the watch-ad button.
        lockOf(grid, 1).findViewById(R.id.remove_ad).performClick();
        grid.binding.watchAd.performClick();
        settle();
        // With no rewarded fill, the app shows a toast and unlocks nothing: position 1 is stored
        // under baby2, which stays false, and its lock stays visible.
        assertEquals("There is no ad,please try later", ShadowToast.getTextOfLatestToast());
        assertFalse(grid.getSharedPreferences("Button_Points", 0).getBoolean("baby2", false));
        assertEquals(View.VISIBLE, lockOf(grid, 1).getVisibility());
    }

    @Test
    public void shareScreenHidesLoadingOverlayAfterTwoSecondsWithOrWithoutAd() throws Exception {
        ShareActivity noAd = startShare();
        // Without a preloaded interstitial, the overlay is not visible right after start.
        assertNotEquals(View.VISIBLE, noAd.binding.loadingLayout.getVisibility());

        preloadInterstitial();
        // The time is taken before the screen starts, so the two-second window is measured from
        // its start.
        long started = SystemClock.uptimeMillis();
        assertShownForTwoSeconds(started, startShare().binding.loadingLayout);
        // After the overlay hides, no ad is left flagged as showing.
        assertFalse(config.AdFlags.adShowing);
    }

    /** Makes an interstitial ready the way the app preloads one. */
    void preloadInterstitial() {
        // The test setter makes the next interstitial load succeed; idling delivers onAdLoaded,
        // which stores the ad in the static field.
        InterstitialAd.setTestFill(true);
        new loader.AdPreloader(app, 0);
        ShadowLooper.idleMainLooper();
        assertNotNull(loader.AdPreloader.preloadedAd);
    }

    /** The overlay shows until 2 s after the screen started (drawing it may already have run the clock on). */
    static void assertShownForTwoSeconds(long started, View overlay) {
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Idles up to 1.9 s after start, minus time already spent: if drawing used 300 ms, this
        // idles 1600 ms, and the overlay must still show.
        ShadowLooper.idleMainLooper(started + 1900 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // 200 ms more passes the 2 s mark (2.1 s), so the hide must have run, leaving the overlay
        // INVISIBLE rather than GONE.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }

    /** Opens the editor as the frame grid does, with consent stored. */
    EditActivity startEdit() {
        new consent.ConsentHelper(app);
        // Position 0 and category kidsframe are the extras the frame grid sends.
        Intent in = new Intent(app, EditActivity.class).putExtra("position", 0).putExtra("category", "kidsframe");
        return Robolectric.buildActivity(EditActivity.class, in).setup().get();
    }

    /** Opens the dual-frame editor as the frame grid does, with consent stored. */
    DualFrames startDual() {
        new consent.ConsentHelper(app);
        Intent in = new Intent(app, DualFrames.class).putExtra("position", 0);
        return Robolectric.buildActivity(DualFrames.class, in).setup().get();
    }

    @Test
    public void editAndDualFramesHideLoadingOverlayAfterTwoSecondsWithOrWithoutAd() {
        EditActivity editNoAd = startEdit();
        DualFrames dualNoAd = startDual();
        // 2.1 s covers the two-second delay on both screens at once.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertNotEquals(View.VISIBLE, editNoAd.binding.loadingLayout.getVisibility());
        assertNotEquals(View.VISIBLE, dualNoAd.binding.loadingLayout.getVisibility());

        preloadInterstitial();
        long started = SystemClock.uptimeMillis();
        assertShownForTwoSeconds(started, startEdit().binding.loadingLayout);
        // The preloaded interstitial is gone once the editor has used it, so another one is
        // preloaded before the dual-frame check.
        assertNull(loader.AdPreloader.preloadedAd);
        preloadInterstitial();
        started = SystemClock.uptimeMillis();
        assertShownForTwoSeconds(started, startDual().binding.loadingLayout);
        assertNull(loader.AdPreloader.preloadedAd);
    }

    @Test
    public void readyNativeAdFillsDualFramesExitPrompt() {
        Drawable icon = new ColorDrawable(0xFF2E7D32);
        AdLoader.setTestNativeFill("Kids Apps", "Frames for every day", "Install", icon);
        // Mode 1 stores a native ad in AdPreloader.nativeAd before the screen starts.
        new loader.AdPreloader(app, 1);
        ShadowLooper.idleMainLooper();
        DualFrames dual = startDual();
        // The exit prompt appears only after back, and its box must hold the preloaded native ad.
        assertNotEquals(View.VISIBLE, dual.binding.exitLayout.getVisibility());
        dual.onBackPressed();
        assertEquals(View.VISIBLE, dual.binding.exitLayout.getVisibility());
        assertShowsAd(dual.binding.exitLayout.findViewById(R.id.fl_adplaceholdermain), icon);
    }
}
