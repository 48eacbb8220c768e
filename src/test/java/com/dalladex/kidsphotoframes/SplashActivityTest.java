/*
 * Checks SplashActivity's title font and its four-second delay before opening MainActivity, then
 * how that delay reacts to leaving, coming back and a launch into an existing task, plus cache
 * clearing on destroy. Time moves only through the paused main looper, so each step runs exactly
 * the delayed work due by then.
 */
package com.dalladex.kidsphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SplashActivityTest {

    /**
     * Action MAIN with category LAUNCHER, the intent the tests use to start the splash.
     */
    private static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    @Test
    public void titleIsDrawnInTheAssetFont() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        TextView title = splash.binding.titleView;
        String text = title.getText().toString();
        // Copies of the title's paint keep its size and style and differ only in typeface, so
        // width differences come from the font alone.
        Paint asset = new Paint(title.getPaint());
        asset.setTypeface(Typeface.createFromAsset(splash.getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF"));
        Paint plain = new Paint(title.getPaint());
        plain.setTypeface(Typeface.DEFAULT);
        // The title must measure like the asset font and unlike the default font, within 0.01 px.
        assertEquals(asset.measureText(text), title.getPaint().measureText(text), 0.01f);
        assertNotEquals(plain.measureText(text), title.getPaint().measureText(text), 0.01f);
    }

    @Test
    public void opensMainActivityAfterFourSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        // 3900 ms plus 100 ms is exactly 4000: nothing before the mark, MainActivity at it.
        ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // nothing more is started later
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void leavingTheSplashBeforeFourSecondsOpensNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup();
        // Stopping before the delay ends cancels it: five seconds later nothing has started and
        // the splash is not finishing.
        controller.pause().stop();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void comingBackToTheSplashWaitsFourSecondsAgain() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup();
        // Two seconds pass, then the splash is stopped for one second and resumed; MainActivity
        // must come 4000 ms after the resume, not after the remaining two seconds.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        controller.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.restart().resume();
        ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherStartIntoAnExistingTaskFinishesAtOnce() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcherIntent());
        // Not being the task root makes create finish at once before the layout is bound, so
        // binding stays null.
        shadowOf(controller.get()).setIsTaskRoot(false);
        // Android goes from a create that finished straight to destroy, without resume
        SplashActivity splash = controller.create().get();
        assertTrue(splash.isFinishing());
        assertNull(splash.binding);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void destroyEmptiesTheCacheDirectory() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup();
        // The file sits in a subdirectory, so destroy must clear nested content too.
        File cached = new File(new File(controller.get().getCacheDir(), "frames"), "frame.png");
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        controller.pause().stop().destroy();
        assertFalse(cached.exists());
    }
}
