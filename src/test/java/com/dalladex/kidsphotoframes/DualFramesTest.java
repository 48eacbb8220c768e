/*
 * Exercises the two-photo frame screen. The screen is started with a frame position, and photos
 * arrive for the left and right sides through a faked chooser result. Tests then read pixels, view
 * transforms and started intents to check placement, drag, pinch, flip, filter, swap, unlock, exit
 * and save. The pick helpers act as the chooser by writing a PNG into a cache folder and returning
 * that folder in "getimagepath": temp_img1.png for the left side and temp_img.png for the right.
 * Every test calls start first, openFrameList forces a layout of the frame list so its holders
 * exist, and touch builds raw multi-pointer events.
 */
package com.dalladex.kidsphotoframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.frames.DualFrameHolder;

import com.google.android.gms.ads.rewarded.RewardedAd;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DualFramesTest {
    /**
     * Opaque colours far apart, so reading one pixel tells which photo a side shows.
     */
    static final int GREEN = 0xFF2E7D32, BLUE = 0xFF1565C0;
    DualFrames f;

    @Before
    @After
    public void resetStatics() {
        TestSupport.reset();
    }

    /** Starts the screen as the category grid does, and waits for the frame to be laid out. */
    DualFrames start(int position) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        f = Robolectric.buildActivity(DualFrames.class, new Intent(app, DualFrames.class).putExtra("position", position)).setup().get();
        // Polls up to 50 times, 100 ms apart, draining the main looper each time, so the frame
        // view has about 5 s to appear before the assert.
        for (int k = 0; k < 50 && f.frameView == null; k++) { Thread.sleep(100); ShadowLooper.idleMainLooper(); }
        assertNotNull(f.frameView);
        return f;
    }

    /** Taps an add button and hands back what the chooser writes for that side. */
    void pick(View addButton, String side, int resultCode, int color) throws Exception {
        // A 200 x 300 photo in one colour, so its centre pixel identifies the photo.
        Bitmap photo = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        pick(addButton, side, resultCode, photo);
    }

    void pick(View addButton, String side, int resultCode, Bitmap photo) throws Exception {
        addButton.performClick();
        // Takes the chooser intent the add button started, then clears the list so later checks of
        // started activities do not see it.
        Intent chooser = shadowOf(f).getNextStartedActivityForResult().intent;
        shadowOf(f).clearNextStartedActivities();
        assertEquals(ChooseActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals("dualframes", chooser.getStringExtra("category"));
        assertEquals(side, chooser.getStringExtra("valueimage"));
        File dir = new File(f.getCacheDir(), "pick");
        dir.mkdirs();
        // The screen reads the left photo from temp_img1.png and the right one from temp_img.png
        // in the returned folder.
        String name = side.equals("left") ? "temp_img1.png" : "temp_img.png";
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) { photo.compress(Bitmap.CompressFormat.PNG, 100, out); }
        // With result code 21 the photo is loaded onto that side; with 0, as in the cancelled-pick
        // test, nothing is shown.
        shadowOf(f).receiveResult(chooser, resultCode, new Intent().putExtra("getimagepath", dir.getAbsolutePath()));
    }

    static int shown(ImageView v) {
        // Throws if the side does not hold a BitmapDrawable, so call it only after a photo has
        // been shown.
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    static int leftEdge(ImageView v) {
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        // Reads a pixel two columns in from the left at mid height. A horizontal flip brings the
        // photo's other half here.
        return b.getPixel(2, b.getHeight() / 2);
    }

    static void touch(View v, int action, float... xy) {
        // xy holds one x, y pair per pointer, with pointer ids 0, 1 and so on. For example, 100,
        // 100, 200, 100 makes two pointers 100 px apart.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        // Both times are now. Meta and button state are 0, precision is 1, and device, edge flags,
        // source and flags are all 0.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** Opens the frames tab if its list is hidden, and returns the cell of that position. */
    RecyclerView.ViewHolder openFrameList(int position) {
        RecyclerView list = f.binding.framesGrid;
        // The list may be hidden. The toggle shows it, and the assert stops the test if it did
        // not.
        if (list.getVisibility() != View.VISIBLE) f.binding.framesToggle.performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        list.scrollToPosition(position);
        // Measures and lays out the list by hand at 1233 x 300 px (411 dp at the 3x xxhdpi
        // density) so the holder for the position exists; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1233, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1233, 300);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void photoHandedBackForEachSideShowsOnThatSide() throws Exception {
        start(5);
        pick(f.addLeftButton, "left", 21, GREEN);
        assertEquals(GREEN, shown(f.leftImage));
        // The right side stays empty, and the left add button is hidden once its photo is in.
        assertNull(f.rightImage.getDrawable());
        assertEquals(View.INVISIBLE, f.addLeftButton.getVisibility());
        pick(f.addRightButton, "right", 21, BLUE);
        assertEquals(BLUE, shown(f.rightImage));
        assertEquals(GREEN, shown(f.leftImage));
    }

    @Test
    public void addButtonWorksAgainAfterACancelledPick() throws Exception {
        start(0);
        ((DualFrameHolder) openFrameList(2)).thumbnail.performClick();
        // Tapping thumbnail 2 makes frame 2 the current frame.
        assertEquals(2, f.frameIndex);
        pick(f.addLeftButton, "left", 0, GREEN);
        assertNull(f.leftImage.getDrawable());
        // After a cancelled pick (result 0), the button stays unclickable until one second of
        // main-looper time has passed.
        assertFalse(f.addLeftButton.isClickable());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(f.addLeftButton.isClickable());
        pick(f.addLeftButton, "left", 21, GREEN);
        assertEquals(GREEN, shown(f.leftImage));
    }

    @Test
    public void pickedFileThatDoesNotDecodeLeavesTheSideToAdd() throws Exception {
        start(0);
        f.addLeftButton.performClick();
        Intent chooser = shadowOf(f).getNextStartedActivityForResult().intent;
        File dir = new File(f.getCacheDir(), "pick");
        dir.mkdirs();
        // Three bytes that are not an image, so decoding fails.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img1.png"))) { out.write(new byte[] {1, 2, 3}); }
        shadowOf(f).receiveResult(chooser, 21, new Intent().putExtra("getimagepath", dir.getAbsolutePath()));
        assertNull(f.leftImage.getDrawable());
        assertEquals(View.VISIBLE, f.addLeftButton.getVisibility());
    }

    @Test
    public void dragMovesPhotoByFingerOffset() throws Exception {
        start(0);
        pick(f.addLeftButton, "left", 21, GREEN);
        View v = f.leftImage;
        float x0 = v.getTranslationX(), y0 = v.getTranslationY();
        touch(v, MotionEvent.ACTION_DOWN, 10, 10);
        // The finger moves from (10, 10) to (60, 40), so the photo must move by 50 across and 30
        // down.
        touch(v, MotionEvent.ACTION_MOVE, 60, 40);
        touch(v, MotionEvent.ACTION_UP, 60, 40);
        assertEquals(50f, v.getTranslationX() - x0, 0.01f);
        assertEquals(30f, v.getTranslationY() - y0, 0.01f);
    }

    @Test
    public void pinchScalesAndTwistRotatesPhoto() throws Exception {
        start(0);
        pick(f.addRightButton, "right", 21, BLUE);
        View v = f.rightImage;
        touch(v, MotionEvent.ACTION_DOWN, 100, 100);
        // The second pointer (index 1) goes down at (200, 100), 100 px right of the first: the
        // start distance is 100 and the angle is 0.
        touch(v, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        // The second pointer moves to (100, 300). A distance of 200 gives a scale of 200 / 100 =
        // 2, and the line now points straight down, a turn of 90 degrees.
        touch(v, MotionEvent.ACTION_MOVE, 100, 100, 100, 300);
        assertEquals(2f, v.getScaleX(), 0.01f);
        assertEquals(90f, v.getRotation(), 0.01f);
    }

    @Test
    public void flipAndFilterChangeOnlyTheChosenSide() throws Exception {
        start(0);
        // The left 100 columns are green and the right 100 are blue: 30000 = 100 x 300 blue
        // pixels, written from x = 100 with a stride of 100.
        Bitmap halves = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        halves.eraseColor(GREEN);
        int[] blue = new int[30000];
        java.util.Arrays.fill(blue, BLUE);
        halves.setPixels(blue, 0, 100, 100, 0, 100, 300);
        pick(f.addLeftButton, "left", 21, halves);
        pick(f.addRightButton, "right", 21, BLUE);
        assertEquals(GREEN, leftEdge(f.leftImage));
        f.binding.flipButton.performClick();
        // Flipping the left photo mirrors it, so its left edge now reads blue.
        f.binding.flipLeft.performClick();
        assertEquals(BLUE, leftEdge(f.leftImage));
        assertEquals(BLUE, leftEdge(f.rightImage));
        f.binding.effectsButton.performClick();
        f.binding.effectsMenuLeft.performClick();
        // A filter on the left photo changes its pixels, while the right photo stays pure blue.
        f.binding.filter2.performClick();
        assertNotEquals(BLUE, leftEdge(f.leftImage));
        assertEquals(BLUE, leftEdge(f.rightImage));
    }

    @Test
    public void swapExchangesThePhotos() throws Exception {
        start(0);
        // With no photos, swap only shows a toast.
        f.binding.swapButton.performClick();
        assertEquals("Add images to Swap.", ShadowToast.getTextOfLatestToast());
        pick(f.addLeftButton, "left", 21, GREEN);
        pick(f.addRightButton, "right", 21, BLUE);
        f.binding.swapButton.performClick();
        assertEquals(BLUE, shown(f.leftImage));
        assertEquals(GREEN, shown(f.rightImage));
    }

    @Test
    public void watchingAdUnlocksDualFrame6() throws Exception {
        RewardedAd.setTestFill(true, true);
        Context app = RuntimeEnvironment.getApplication();
        consent.ConsentHelper.preferences = app.getSharedPreferences("consent", 0);
        consent.ConsentHelper.preferences.edit().putBoolean("consent", true).commit();
        start(0);
        ShadowLooper.idleMainLooper();
        // Position 5 is frame 6, which starts locked.
        DualFrameHolder six = (DualFrameHolder) openFrameList(5);
        assertEquals(View.VISIBLE, six.newItemLayout.getVisibility());
        // A tap beside the lock keeps frame 0 current and opens no lock view.
        TestSupport.tapBesideLock(f.binding.framesGrid, six.thumbnail);
        assertEquals(0, f.frameIndex);
        assertNotEquals(View.VISIBLE, f.binding.lockView.getVisibility());
        six.button.performClick();
        assertEquals(View.VISIBLE, f.binding.lockView.getVisibility());
        // With consent granted and test ad fill on, this button in the lock view runs the ad, and
        // the reward stores "dualframe6".
        f.binding.clearButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(app.getSharedPreferences("Button_Points", 0).getBoolean("dualframe6", false));
        assertEquals(View.GONE, f.binding.lockView.getVisibility());
        // Reads the holder for position 5 again, so the check sees its current binding.
        six = (DualFrameHolder) openFrameList(5);
        assertEquals(View.GONE, six.newItemLayout.getVisibility());
        TestSupport.tapBesideLock(f.binding.framesGrid, six.thumbnail);
        assertEquals(5, f.frameIndex);
        // After the switch, the holder has exactly one child, the current frame view.
        assertEquals(1, f.binding.frameHolder.getChildCount());
        assertSame(f.frameView, f.binding.frameHolder.getChildAt(0));
    }

    @Test
    public void watchAdWithNoAdLoadedKeepsFrameLocked() throws Exception {
        start(0);
        ((DualFrameHolder) openFrameList(5)).button.performClick();
        f.binding.clearButton.performClick();
        // Without test fill no ad is available, so the frame stays locked and the lock view stays
        // open.
        assertEquals("There is no ad,please try later", ShadowToast.getTextOfLatestToast());
        assertFalse(f.getSharedPreferences("Button_Points", 0).getBoolean("dualframe6", false));
        assertEquals(View.VISIBLE, f.binding.lockView.getVisibility());
    }

    @Test
    public void backShowsExitPromptNoStaysYesLeaves() throws Exception {
        start(0);
        View prompt = f.binding.exitLayout;
        f.onBackPressed();
        assertEquals(View.VISIBLE, prompt.getVisibility());
        // No hides the prompt and keeps the screen. A second back press followed by Yes finishes
        // it.
        f.findViewById(R.id.exit_no).performClick();
        assertNotEquals(View.VISIBLE, prompt.getVisibility());
        assertFalse(f.isFinishing());
        f.onBackPressed();
        f.findViewById(R.id.exit_yes).performClick();
        assertTrue(f.isFinishing());
    }

    @Test
    public void saveWritesPictureAndOpensStickerScreen() throws Exception {
        start(0);
        pick(f.addLeftButton, "left", 21, GREEN);
        f.binding.nextToggle.performClick();
        // Saving needs both sides filled.
        assertEquals("Add images to continue.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(f).getNextStartedActivity());
        pick(f.addRightButton, "right", 21, BLUE);
        f.binding.nextToggle.performClick();
        Intent next = null;
        // Polls up to 50 times, 100 ms apart, draining the main looper, until the sticker screen
        // has been started.
        for (int k = 0; k < 50 && next == null; k++) { Thread.sleep(100); ShadowLooper.idleMainLooper(); next = shadowOf(f).getNextStartedActivity(); }
        assertNotNull(next);
        assertEquals(StickerTextActivity.class.getName(), next.getComponent().getClassName());
        File dir = f.getDir("SunsetPhotoEditor", 0);
        // The sticker screen gets the app-private folder path in "sendval", and the picture is
        // written there as temp_img.png.
        assertEquals(dir.getAbsolutePath(), next.getStringExtra("sendval"));
        assertTrue(new File(dir, "temp_img.png").length() > 0);
    }
}
