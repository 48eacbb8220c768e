/*
 * Drives the sticker and text screen under Robolectric on a 411x891 dp xxhdpi screen. Before each
 * test a cyan 400x300 PNG is written as temp_img.png into the folder whose path is passed as
 * "sendval". Each test starts the screen through start(), taps its tabs, tools and grid cells, and
 * checks layout sizes, sticker lists, toasts, ad state, the saved picture and the activities it
 * starts. Ads and consent are set through the ad classes' test hooks and the stored consent flag.
 * Static state is cleared after every test so that none of it leaks into the next test.
 */
package com.dalladex.kidsphotoframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import consent.ConsentHelper;
import textsticker.StickerHost;

/** The sticker and text screen, started with "sendval" as the edit and dual frame screens start it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StickerTextActivityTest {
    /**
     * The Robolectric application supplies the files folder and the shared preferences that the
     * tests read and write.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Folder that holds temp_img.png; the screen is given this folder's path and reads the photo
     * from inside it.
     */
    private File dir;

    @Before
    public void writePhoto() throws Exception {
        dir = new File(app.getFilesDir(), "SunsetPhotoEditor");
        // mkdirs returns false when the folder already exists, which is harmless; the write below
        // only needs the folder to be there.
        dir.mkdirs();
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.CYAN);
        // A lossless PNG keeps every pixel exactly cyan, and the save test's corner check relies
        // on that.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @After
    public void reset() {
        // Puts back the ad fill hooks, the consent status and the app's static ad and consent
        // fields.
        TestSupport.reset();
        // editor and StickerHost.activity are static, so without clearing them a later test would
        // see the previous screen's sticker and activity.
        StickerTextActivity.editor = null;
        StickerHost.activity = null;
    }

    private ActivityController<StickerTextActivity> start(String sendval) {
        Intent intent = new Intent(app, StickerTextActivity.class).putExtra("sendval", sendval);
        // setup() runs create, start, postCreate, resume and visible, so the screen is showing
        // when the test begins.
        return Robolectric.buildActivity(StickerTextActivity.class, intent).setup();
    }

    /** Ads may be requested: the stored "consent" flag is true, as ConsentHelper writes it. */
    private void consentGiven() {
        // reset() nulls these preferences, so each test that wants ads sets them again; commit
        // writes synchronously, so the flag is stored before the screen reads it.
        ConsentHelper.preferences = app.getSharedPreferences("consent", 0);
        ConsentHelper.preferences.edit().putBoolean("consent", true).commit();
    }

    @Test
    public void photoIsShownFittedToTheScreen() {
        StickerTextActivity a = start(dir.getPath()).get();
        // 400x300 into 1233 x (2673 - 145 dp) px: the width limits, the photo is scaled up 3.0825 times.
        assertEquals(1233, a.binding.photoImage.getLayoutParams().width);
        // 300 x 3.0825 = 924.75, which ends up as 924, so the height is truncated rather than
        // rounded.
        assertEquals(924, a.binding.photoImage.getLayoutParams().height);
        assertEquals(924, a.binding.stickerLayer.getLayoutParams().height);
        // assertSame shows that the decoded bitmap object itself is displayed, not a copy.
        assertSame(a.sourceBitmap, ((BitmapDrawable) a.binding.photoImage.getDrawable()).getBitmap());
    }

    @Test
    public void missingOrUnreadablePhotoFinishesTheScreenWithoutACrash() throws Exception {
        // The folder "none" holds no temp_img.png, and the screen is already finishing when setup
        // returns instead of crashing.
        ActivityController<StickerTextActivity> c = start(new File(dir, "none").getPath());
        assertTrue(c.get().isFinishing());
        // Each finished screen is torn down fully before the next one starts.
        c.pause().stop().destroy();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img.png"))) {
            // Three bytes that are not an image replace the PNG, so the file exists but cannot be
            // decoded.
            out.write(new byte[] {1, 2, 3});
        }
        c = start(dir.getPath());
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
    }

    @Test
    public void stickerGridTapAddsImageStickersUpToTen() throws Exception {
        StickerTextActivity a = start(dir.getPath()).get();
        // A text sticker deleted with its handle frees its place.
        a.binding.textTabIcon.performClick();
        // A lone ACTION_DOWN on the delete handle is enough to remove the text sticker the text
        // tab just added; no ACTION_UP is sent.
        StickerTextActivity.editor.deleteButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        a.binding.stickerTabIcon.performClick();
        // Lets the pager build its first page, so the thumbnail grid inside it exists.
        ShadowLooper.idleMainLooper();
        RecyclerView grid = a.binding.pager.getChildAt(0).findViewById(R.id.recycler_2);
        for (int i = 1; i <= 10; i++) {
            // n is an effectively final copy of i for the lambda.
            int n = i;
            grid.getChildAt(0).findViewById(R.id.image_thumb).performClick();
            // The sticker appears only after work that the click itself does not finish, so
            // waitFor idles the looper until the count reaches n.
            TestSupport.waitFor(() -> a.stickerViews.size() == n);
            assertEquals(i, a.stickerViews.size());
        }
        // Each image sticker is one child of the sticker layer, and the deleted text sticker
        // leaves no child behind: 10 stickers, 10 children.
        assertEquals(10, a.binding.stickerLayer.getChildCount());
        grid.getChildAt(0).findViewById(R.id.image_thumb).performClick();
        // The eleventh tap adds nothing; idling lets its toast show before the toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals(10, a.stickerViews.size());
        assertEquals("Please remove some stickers to add new stickers", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void overlayTapShowsTheOverlay() {
        StickerTextActivity a = start(dir.getPath()).get();
        a.binding.frameTabIcon.performClick();
        assertEquals(View.VISIBLE, a.binding.framePanel.getVisibility());
        RecyclerView list = a.binding.itemList;
        // The list is measured and laid out by hand at 1233 px wide and at most 300 px high, so
        // that its cells exist as children before one is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1233, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1233, 300);
        ((ViewGroup) list.getChildAt(2)).getChildAt(0).performClick();
        assertEquals(2, a.selectedOverlay);
        // The overlay shows the drawable named overay_2, looked up by name, so cell index 2 maps
        // to drawable number 2.
        assertEquals(shadowOf(a.binding.overlayImage.getDrawable()).getCreatedFromResId(),
                a.getResources().getIdentifier("overay_2", "drawable", a.getPackageName()));
    }

    @Test
    public void textStickerTakesTheTypedTextColourAndFont() {
        StickerTextActivity a = start(dir.getPath()).get();
        a.binding.textTabIcon.performClick();
        // editor is the static current sticker; the text tab has just set it.
        app.sticker.StickerView sticker = StickerTextActivity.editor;
        assertSame(a.binding.stickerLayer, sticker.getParent());
        // The edit button opens the text dialog, and saving its input closes the dialog and puts
        // the text on the sticker.
        sticker.editButton.performClick();
        assertTrue(a.textDialog.isShowing());
        a.textDialog.input.setText("Happy Birthday");
        a.textDialog.saveButton.performClick();
        assertFalse(a.textDialog.isShowing());
        a.findViewById(R.id.color1).performClick();
        a.findViewById(R.id.font1).performClick();
        TextView text = sticker.textView;
        assertEquals("Happy Birthday", text.getText().toString());
        assertEquals(Color.rgb(198, 113, 113), text.getCurrentTextColor());
        assertSame(a.selectedTypeface, text.getTypeface());
        assertNotSame(android.graphics.Typeface.DEFAULT, text.getTypeface());
        assertEquals("Happy Birthday", app.getSharedPreferences("TextViewData", 0).getString("isCommingfromPreviousActivity", null));
        // each of the 31 fonts draws typed letters beyond ASCII itself, not through the system's fallback
        String typed = "ëßéñ€Жук";
        // The ids font1 to font31 are looked up by name, so all 31 must exist in R.id.
        for (int i = 1; i <= 31; i++) {
            a.findViewById(a.getResources().getIdentifier("font" + i, "id", a.getPackageName())).performClick();
            Typeface font = text.getTypeface();
            Paint fallback = new Paint(text.getPaint());
            // The comparison paint copies the text's paint but uses the default typeface with the
            // same weight and italic. Widths equal within 0.01 px would mean the font drew the
            // letters through the fallback.
            fallback.setTypeface(Typeface.create(Typeface.DEFAULT, font.getWeight(), font.isItalic()));
            assertNotEquals("font" + i, fallback.measureText(typed), text.getPaint().measureText(typed), 0.01f);
        }
    }

    @Test
    public void secondTextStickerStartsAtTheDefaultSizeAndUnbolded() {
        StickerTextActivity a = start(dir.getPath()).get();
        a.binding.textTabIcon.performClick();
        app.sticker.StickerView first = StickerTextActivity.editor;
        // Progress 40 sets the current sticker's text size to 40, as the later check on first
        // shows.
        a.binding.sizeBar.setProgress(40);
        a.binding.boldButton.performClick();
        assertTrue(first.isBold());
        a.binding.textTabIcon.performClick();
        // After two more taps editor holds a different sticker, while first keeps size 40.
        a.binding.textTabIcon.performClick();
        app.sticker.StickerView second = StickerTextActivity.editor;
        assertNotSame(first, second);
        assertEquals(40f, first.getTextSize(), 0f);
        // A new sticker starts at 24, so the size bar's 40 is not carried over.
        assertEquals(24f, second.getTextSize(), 0f);
        // The first bold tap on the new sticker makes it bold.
        a.binding.boldButton.performClick();
        assertTrue(second.isBold());
    }

    @Test
    public void fontShadowAndAlignmentToolsWithoutATextStickerDoNothing() {
        StickerTextActivity a = start(dir.getPath()).get();
        a.binding.fontTool.performClick();
        assertEquals(View.VISIBLE, a.binding.fontPanel.getVisibility());
        // With no text sticker the font panel still opens, but a pick selects no button.
        a.findViewById(R.id.font1).performClick();
        assertNull(a.selectedFontButton);
        a.binding.shadowTool.performClick();
        assertEquals("Please add Text", ShadowToast.getTextOfLatestToast());
        // Unlike the font and alignment tools, the shadow tool refuses with a toast and keeps its
        // panel hidden.
        assertNotEquals(View.VISIBLE, a.binding.shadowPanel.getVisibility());
        a.binding.alignTool.performClick();
        assertEquals(View.VISIBLE, a.binding.alignPanel.getVisibility());
        a.binding.alignLeftButton.performClick();
        a.binding.alignCenterButton.performClick();
        a.binding.alignRightButton.performClick();
        // None of the three alignment buttons creates a sticker.
        assertNull(StickerTextActivity.editor);
    }

    @Test
    public void watermarkStaysUntilARewardedAdRewardRemovesIt() {
        consentGiven();
        StickerTextActivity a = start(dir.getPath()).get();
        // Lets the rewarded load finish; with no fill hook set it fails, so Watch gives the "no
        // ad" toast and the watermark stays.
        ShadowLooper.idleMainLooper();
        a.binding.watermarkIcon.performClick();
        a.binding.watchButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("There is no ad,please try later", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.binding.watermarkView.getVisibility());

        RewardedAd.setTestFill(true, true);
        // A second screen is started so that its load runs with the fill hook set.
        a = start(dir.getPath()).get();
        ShadowLooper.idleMainLooper();
        a.binding.watermarkIcon.performClick();
        assertEquals(View.VISIBLE, a.binding.adPromptLayout.getVisibility());
        // Keeps the ad about to be shown, to compare with the one loaded afterwards.
        RewardedAd used = a.adView;
        a.binding.watchButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, a.binding.watermarkView.getVisibility());
        // The watermark text is emptied as well as hidden.
        assertEquals("", a.binding.watermarkText.getText().toString());
        // Once the ad is dismissed its prompt closes, and the next ad replaces the used one.
        assertNotEquals(View.VISIBLE, a.binding.adPromptLayout.getVisibility());
        assertNotNull(a.adView);
        assertNotSame(used, a.adView);
    }

    @Test
    public void saveInsertsThePictureAndOpensTheShareScreen() throws Exception {
        StickerTextActivity a = start(dir.getPath()).get();
        File saved = new File(dir, "saved.png");
        // Set by the stream's close() override, showing that the screen closed the output stream
        // after writing.
        AtomicBoolean closed = new AtomicBoolean();
        // The stand-in resolver answers the first insert with id 1.
        shadowOf(a.getContentResolver()).registerOutputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), new FileOutputStream(saved) {
                    @Override
                    public void close() throws IOException {
                        closed.set(true);
                        super.close();
                    }
                });
        a.binding.saveTabIcon.performClick();
        // Saving completes after the click returns, so waitFor polls until a started activity
        // appears.
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share screen gets the inserted entry's Uri as a string under "shareimage".
        assertEquals(a.imageUri.toString(), share.getStringExtra("shareimage"));
        assertTrue(closed.get());
        ContentValues values = shadowOf(a.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures/KidsPhotoFrames", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // The photo fills the picture; the watermark's 24 dp close icon at its bottom right is not in it.
        Bitmap picture;
        try (FileInputStream in = new FileInputStream(saved)) {
            picture = BitmapFactory.decodeStream(in);
        }
        // The saved picture is 1233 px wide, the photo's on-screen width, not the 400 px of the
        // source.
        assertEquals(1233, picture.getWidth());
        // 24 dp at xxhdpi is 24 x 3 = 72 px, so the bottom-right 72x72 block must be all cyan.
        int[] corner = new int[72 * 72];
        picture.getPixels(corner, 0, 72, picture.getWidth() - 72, picture.getHeight() - 72, 72, 72);
        for (int pixel : corner) {
            assertEquals(Color.CYAN, pixel);
        }
        // The loading dialog is dismissed once saving ends.
        assertFalse(loading.LoadingDialog.dialog.isShowing());
    }

    @Test
    public void saveThatStorageCannotTakeOpensNoShareScreen() throws Exception {
        StickerTextActivity a = start(dir.getPath()).get();
        // The new entry takes no bytes, as on full storage.
        shadowOf(a.getContentResolver()).registerOutputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), new FileOutputStream(new File(dir, "full.png")) {
                    @Override
                    public void write(byte[] b, int off, int len) throws IOException {
                        // Every array write fails, so compressing the picture into this stream
                        // throws.
                        throw new IOException("No space left on device");
                    }
                });
        a.binding.saveTabIcon.performClick();
        // The test waits on the dialog rather than on an activity, since no activity should start.
        TestSupport.waitFor(() -> !loading.LoadingDialog.dialog.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Error occur,Please try again", ShadowToast.getTextOfLatestToast());
        assertNull(a.imageUri);
        // One delete: the entry inserted before the failed write is removed again.
        assertEquals(1, shadowOf(a.getContentResolver()).getDeleteStatements().size());
    }

    @Test
    public void exitDialogShowsTheNativeAdWhenOneIsReady() throws Exception {
        consentGiven();
        // Native loads now fill with headline "Kids Ad", body "body", call to action "Install" and
        // no icon. Results are posted to the main looper.
        AdLoader.setTestNativeFill("Kids Ad", "body", "Install", null);
        StickerTextActivity a = start(dir.getPath()).get();
        // Idles until the native ad arrives and has been placed in flAdplaceholder.
        TestSupport.waitFor(() -> a.nativeAd != null && a.binding.flAdplaceholder.getChildCount() > 0);
        // Back shows the exit layout instead of closing the screen.
        a.onBackPressed();
        assertEquals(View.VISIBLE, a.binding.exitLayout.getVisibility());
        TextView headline = a.binding.flAdplaceholder.findViewById(R.id.ad_headline);
        assertEquals("Kids Ad", headline.getText().toString());
        // Yes on the exit layout finishes the screen.
        a.binding.exitYesButton.performClick();
        assertTrue(a.isFinishing());
    }
}
