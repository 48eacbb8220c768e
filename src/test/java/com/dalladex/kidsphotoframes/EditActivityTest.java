/*
 * Exercises the single-photo frame editor. The editor is started with a frame position and a
 * category, and a photo is handed back through a faked chooser result. Tests read the frame
 * drawable's resource id, photo pixels, the image matrix, toasts and started intents. The pick
 * helper plays the chooser: it writes a 200 x 300 PNG, left half one colour and right half
 * another, to temp_img.png in a cache folder and returns that folder in "getimagepath". Each test
 * calls start first, which waits for the frame strip's adapter, and cell lays the strip out by
 * hand so holders exist. Positions are 0-based, while drawable names and unlock keys count from 1.
 */
package com.dalladex.kidsphotoframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.frames.FrameStripHolder;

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
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class EditActivityTest {
    /**
     * PIXEL has channels 0x20, 0x40 and 0x60 (32, 64, 96), which leaves room for filters to add to
     * red and blue without clipping.
     */
    static final int GREEN = 0xFF2E7D32, BLUE = 0xFF1565C0, PIXEL = 0xFF204060;
    EditActivity e;

    @Before
    @After
    public void resetStatics() {
        TestSupport.reset();
    }

    /** Starts the editor as the category grid does, and waits until the frame has wired the screen. */
    EditActivity start(int position, String category) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent in = new Intent(app, EditActivity.class).putExtra("position", position).putExtra("category", category);
        e = Robolectric.buildActivity(EditActivity.class, in).setup().get();
        // Polls up to 50 times, 100 ms apart, until the strip adapter exists, so the frame has
        // about 5 s to load.
        for (int k = 0; k < 50 && e.adController == null; k++) { Thread.sleep(100); ShadowLooper.idleMainLooper(); }
        assertNotNull(e.adController);
        return e;
    }

    /** Taps "add photo" and hands back what the chooser writes: a 200 x 300 photo, left half left, right half right. */
    void pick(int resultCode, int left, int right) throws Exception {
        e.binding.addphotoIcon.performClick();
        Intent chooser = shadowOf(e).getNextStartedActivityForResult().intent;
        // Clears the started list so later getNextStartedActivity checks do not see the chooser.
        shadowOf(e).clearNextStartedActivities();
        assertEquals(ChooseActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals("singleframes", chooser.getStringExtra("category"));
        File dir = new File(e.getCacheDir(), "pick");
        dir.mkdirs();
        Bitmap photo = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(left);
        // Columns 100 to 199 get the right colour, so x = 0 reads the left colour and the last
        // column reads the right one.
        for (int x = 100; x < 200; x++) for (int y = 0; y < 300; y++) photo.setPixel(x, y, right);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img.png"))) { photo.compress(Bitmap.CompressFormat.PNG, 100, out); }
        // Result code 21 makes the editor load the photo from the folder; 0 leaves it without one.
        shadowOf(e).receiveResult(chooser, resultCode, new Intent().putExtra("getimagepath", dir.getAbsolutePath()));
    }

    int shown(int x) {
        Bitmap b = ((BitmapDrawable) e.binding.photoImage.getDrawable()).getBitmap();
        // A negative x counts from the right edge: -1 reads the last column, at width - 1.
        return b.getPixel(x < 0 ? b.getWidth() + x : x, b.getHeight() / 2);
    }

    int frameRes() {
        // The resource id the frame drawable was created from, read through its Robolectric
        // shadow.
        return shadowOf(e.binding.frameImage.getDrawable()).getCreatedFromResId();
    }

    FrameStripHolder cell(int position) {
        RecyclerView list = e.binding.framesGrid;
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1233, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // Lays out the strip by hand at 1233 x 300 px so the holder for the scrolled position
        // exists; otherwise findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1233, 300);
        return (FrameStripHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Packs x, y pairs into pointers with ids 0, 1 and so on. The event is returned so the caller
     * chooses which view receives it.
     */
    static MotionEvent touch(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new MotionEvent.PointerProperties();
            pp[i].id = i;
            pc[i] = new MotionEvent.PointerCoords();
            pc[i].x = xy[2 * i];
            pc[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    float[] matrix() {
        float[] v = new float[9];
        // Copies the nine values of the photo's image matrix, to be read with Matrix.MTRANS_X,
        // MSCALE_X and the other index constants.
        e.binding.photoImage.getImageMatrix().getValues(v);
        return v;
    }

    @Test
    public void chosenPhotoAppearsUnderFrameN() throws Exception {
        start(4, "baby");
        // Position 4 is the fifth frame, baby_5.
        assertEquals(R.drawable.baby_5, frameRes());
        pick(0, GREEN, GREEN);
        assertNull(e.binding.photoImage.getDrawable());
        e.binding.addphotoIcon.performClick();
        Intent chooser = shadowOf(e).getNextStartedActivityForResult().intent;
        // Even with result 21, a folder that holds no photo leaves the photo empty.
        shadowOf(e).receiveResult(chooser, 21, new Intent().putExtra("getimagepath", new File(e.getCacheDir(), "none").getPath()));
        assertNull(e.binding.photoImage.getDrawable());
        pick(21, GREEN, BLUE);
        assertEquals(GREEN, shown(0));
        assertEquals(BLUE, shown(-1));
        // The 200 px photo is scaled to 1233 px, which is the 411 dp screen width at the 3x xxhdpi
        // density.
        assertEquals(1233, e.sourceBitmap.getWidth());
        // The photo comes earlier among the capture layout's children, so it is drawn under the
        // frame.
        assertTrue(e.binding.captureLayout.indexOfChild(e.binding.photoImage) < e.binding.captureLayout.indexOfChild(e.binding.frameImage));
        assertEquals(R.drawable.baby_5, frameRes());
    }

    @Test
    public void dragMovesAndPinchZoomsThePhoto() throws Exception {
        start(0, "birthday");
        pick(21, GREEN, GREEN);
        ImageView v = e.binding.photoImage;
        float[] before = matrix();
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // Moving from (100, 100) to (150, 130) must translate the matrix by 50 and 30 without
        // scaling it.
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 130));
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 150, 130));
        float[] dragged = matrix();
        assertEquals(50f, dragged[Matrix.MTRANS_X] - before[Matrix.MTRANS_X], 0.01f);
        assertEquals(30f, dragged[Matrix.MTRANS_Y] - before[Matrix.MTRANS_Y], 0.01f);
        assertEquals(1f, dragged[Matrix.MSCALE_X], 0.001f);
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 400, 800));
        // The second pointer goes down 400 px to the right of the first.
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 400, 800, 800, 800));
        // Each step spreads both pointers another 200 px apart: they start 400 apart and end 1200
        // apart after four steps, a threefold spread. The test only asks for a scale above 1.5
        // that matches the matrix.
        for (int s = 1; s <= 4; s++) v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 400 - 100 * s, 800, 800 + 100 * s, 800));
        assertTrue(e.scale > 1.5f);
        assertEquals(e.scale, matrix()[Matrix.MSCALE_X], 0.001f);
    }

    @Test
    public void flipMirrorsPhotoAndLabelColourComesBack() throws Exception {
        start(0, "baby");
        e.binding.flipImage.performClick();
        assertEquals("Please add image to flip", ShadowToast.getTextOfLatestToast());
        pick(21, GREEN, BLUE);
        e.binding.flipImage.performClick();
        // The flip mirrors the photo, so blue is now on the left and green on the right.
        assertEquals(BLUE, shown(0));
        assertEquals(GREEN, shown(-1));
        assertEquals(2131165562, shadowOf(e.binding.flipImage.getDrawable()).getCreatedFromResId());
        assertEquals(e.getResources().getColor(2131034900), e.binding.flipText.getCurrentTextColor());
        // After 300 ms of main-looper time, the label's colour has changed back.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(e.getResources().getColor(2131034916), e.binding.flipText.getCurrentTextColor());
    }

    @Test
    public void filterPresetsReplaceEachOtherAndOriginalRestores() throws Exception {
        start(0, "baby");
        e.findViewById(R.id.fvt2).performClick();
        assertEquals("Please add the image to apply filters", ShadowToast.getTextOfLatestToast());
        pick(21, PIXEL, PIXEL);
        e.findViewById(R.id.fvt2).performClick();           // overlay (.7, 0, 1): R + 70, B + 100
        // Starting from 0xFF204060: red 32 + 70 = 102 (0x66), green 64 unchanged, blue 96 + 100 =
        // 196 (0xC4), giving 0xFF6640C4.
        assertEquals(0xFF6640C4, shown(0));
        e.findViewById(R.id.fvt12).performClick();          // overlay (0, 0, 1): B + 100 only
        // The second preset is applied to the original photo rather than on top of the first: red
        // is back to 0x20 and only blue is 0xC4.
        assertEquals(0xFF2040C4, shown(0));
        e.findViewById(R.id.fvt).performClick();            // "original"
        assertEquals(PIXEL, shown(0));
        // The original button ends up as the selected one.
        assertEquals(R.id.fvt, e.selectedButton.getId());
    }

    @Test
    public void frameStripShowsLocksTapAppliesAndLockOpensPreview() throws Exception {
        start(0, "birthday");
        // birthday has 15 frames. Position 0 is open and position 1 carries the lock overlay.
        assertEquals(15, e.adController.getItemCount());
        assertEquals(View.GONE, cell(0).overlay.getVisibility());
        assertEquals(View.VISIBLE, cell(1).overlay.getVisibility());
        // A tap beside a locked frame keeps the first frame, birthday_1.
        TestSupport.tapBesideLock(e.binding.framesGrid, cell(1).thumbnail);
        assertEquals(R.drawable.birthday_1, frameRes());
        assertNotEquals(View.VISIBLE, e.binding.unlockLayout.getVisibility());
        TestSupport.tapBesideLock(e.binding.framesGrid, cell(5).thumbnail);
        assertEquals(R.drawable.birthday_6, frameRes());
        // Selecting frame 6 marks its thumbnail and clears the background of the earlier
        // selection.
        assertSame(cell(5).thumbnail, e.selectedThumbnail);
        assertNull(cell(0).thumbnail.getBackground());
        // The action button of a locked cell opens the unlock preview. Back closes it and leaves
        // the frame unchanged.
        cell(3).actionButton.performClick();
        assertEquals(View.VISIBLE, e.binding.unlockLayout.getVisibility());
        TestSupport.assertWordOn(e.binding.settingsButton, "Watch ad");
        TestSupport.assertWordOn(e.findViewById(R.id.preview_close), "Close");
        e.onBackPressed();
        assertEquals(View.GONE, e.binding.unlockLayout.getVisibility());
        assertEquals(R.drawable.birthday_6, frameRes());
    }

    @Test
    public void schoolStripListsTheTenServerFrames() throws Exception {
        start(0, "school");
        // school lists 10 frames, against 15 for birthday and 20 for kidsframe.
        assertEquals(10, e.adController.getItemCount());
    }

    @Test
    public void watchAdWithoutAdKeepsFrameLocked() throws Exception {
        start(0, "kidsframe");
        // Position 2 of kidsframe is frame 3, whose unlock key is "kidsframe3".
        cell(2).actionButton.performClick();
        // With no test ad fill, the watch button only shows the toast.
        e.binding.settingsButton.performClick();
        assertEquals("There is no ad,please try later", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, e.binding.unlockLayout.getVisibility());
        assertFalse(e.getSharedPreferences("Button_Points", 0).getBoolean("kidsframe3", false));
    }

    @Test
    public void watchingAdUnlocksTheFrameAndRefreshesTheStrip() throws Exception {
        // Turns on test ad fill and grants consent through a test preferences file before
        // starting.
        RewardedAd.setTestFill(true, true);
        Context app = RuntimeEnvironment.getApplication();
        consent.ConsentHelper.preferences = app.getSharedPreferences("consent", 0);
        consent.ConsentHelper.preferences.edit().putBoolean("consent", true).commit();
        start(0, "kidsframe");
        ShadowLooper.idleMainLooper();
        assertEquals(20, e.adController.getItemCount());
        cell(2).actionButton.performClick();
        // The watch button runs the ad. Once the main looper drains, the reward has stored
        // "kidsframe3" and closed the preview.
        e.binding.settingsButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(app.getSharedPreferences("Button_Points", 0).getBoolean("kidsframe3", false));
        assertEquals(View.GONE, e.binding.unlockLayout.getVisibility());
        // Only cell 2 loses its overlay; cell 4 stays locked.
        assertEquals(View.GONE, cell(2).overlay.getVisibility());
        assertEquals(View.VISIBLE, cell(4).overlay.getVisibility());
        TestSupport.tapBesideLock(e.binding.framesGrid, cell(2).thumbnail);
        assertEquals(R.drawable.kidsframe_3, frameRes());
    }

    @Test
    public void saveWritesPictureAndOpensStickerScreen() throws Exception {
        start(0, "baby");
        e.binding.nextToggle.performClick();
        assertEquals("Please add image to continue", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(e).getNextStartedActivity());
        pick(21, GREEN, BLUE);
        e.binding.nextToggle.performClick();
        Intent next = null;
        // Polls up to 50 times, 100 ms apart, draining the main looper, until the sticker screen
        // has been started.
        for (int k = 0; k < 50 && next == null; k++) { Thread.sleep(100); ShadowLooper.idleMainLooper(); next = shadowOf(e).getNextStartedActivity(); }
        assertNotNull(next);
        assertEquals(StickerTextActivity.class.getName(), next.getComponent().getClassName());
        File dir = e.getDir("SunsetPhotoEditor", 0);
        assertEquals(dir.getAbsolutePath(), next.getStringExtra("sendval"));
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(new File(dir, "temp_img.png")));
        // The saved picture has exactly the capture layout's size.
        assertEquals(e.binding.captureLayout.getWidth(), saved.getWidth());
        assertEquals(e.binding.captureLayout.getHeight(), saved.getHeight());
    }

    @Test
    public void backShowsExitPromptNoStaysYesLeaves() throws Exception {
        start(0, "baby");
        // The first back press shows the exit prompt. No hides it, and another back press followed
        // by Yes finishes the editor.
        e.onBackPressed();
        assertEquals(View.VISIBLE, e.binding.exitLayout.getVisibility());
        e.findViewById(R.id.exit_no).performClick();
        assertNotEquals(View.VISIBLE, e.binding.exitLayout.getVisibility());
        e.onBackPressed();
        e.findViewById(R.id.exit_yes).performClick();
        assertTrue(e.isFinishing());
    }
}
