/*
 * Robolectric tests of the photo chooser. A gallery pick returned as a FileProvider URI opens the
 * crop panel. Done then either returns the folder of the cropped PNG with result code 21
 * (singleframes) or opens EditActivity with it (other categories). The camera button's capture
 * intent targets a FileProvider file, Done without a photo only shows a toast, and back closes the
 * crop panel before it leaves. start builds the chooser and keeps it and its shadow in a and sa,
 * which each test then uses.
 */
package com.dalladex.kidsphotoframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ChooseActivityTest {
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * The chooser under test and its Robolectric shadow, both set by start.
     */
    ChooseActivity a;
    ShadowActivity sa;

    @Before
    @After
    public void resetStatics() throws Exception {
        TestSupport.reset();
        // FileProvider keeps the roots it read (under a former test's data folder) for the process.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private, so reflection is needed; once it is cleared, FileProvider reads
        // its roots again under this test's folders.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Starts the chooser with the extras DualFrames (dualframes, left/right) or EditActivity (singleframes) send. */
    void start(String category, String side) {
        Intent intent = new Intent(app, ChooseActivity.class).putExtra("category", category);
        // Only the dual-frame flow says which side the picture is for.
        if (side != null) intent.putExtra("valueimage", side);
        a = Robolectric.buildActivity(ChooseActivity.class, intent).setup().get();
        sa = shadowOf(a);
    }

    static void writePng(File file, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // One opaque colour, so the file decodes as a full-size picture.
        b.eraseColor(0xFF2E7D32);
        try (FileOutputStream out = new FileOutputStream(file)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }

    /** Taps a gallery button and hands back a picked PNG as a content:// URI, as a gallery app does; waits for the crop panel. */
    void pickFromGallery() throws Exception {
        File png = new File(app.getFilesDir(), "pick.png");
        writePng(png, 400, 300);
        a.binding.card2Gallery.performClick();
        // The tap must have started the picker for a result; clearing the queue keeps that intent
        // from showing up in later started-activity checks.
        Intent pick = sa.getNextStartedActivityForResult().intent;
        sa.clearNextStartedActivities();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The picked file goes back as a content URI through FileProvider, the form a gallery app
        // returns.
        sa.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(FileProvider.getUriForFile(app, "com.dalladex.kidsphotoframes.fileprovider", png)));
        TestSupport.waitFor(() -> a.binding.cropLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void galleryPickCroppedAndDoneReturnsTheFileWithResult21() throws Exception {
        start("singleframes", null);
        pickFromGallery();
        Bitmap expected = a.binding.cropImageView.getCroppedImage();
        // The crop is narrower than the 400 px photo, so matching sizes below show that the crop,
        // not the original, was saved.
        assertTrue(expected.getWidth() < a.galleryBitmap.getWidth());
        a.binding.cropConfirm.performClick();
        // Waits for result code 21 instead of asserting it at once, because it is set only when
        // Done has finished.
        TestSupport.waitFor(() -> sa.getResultCode() == 21);
        assertTrue(a.isFinishing());
        // The extra holds a folder, and the saved image inside it is named temp_img.png.
        String dir = sa.getResultIntent().getStringExtra("getimagepath");
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(new File(dir, "temp_img.png")));
        assertEquals(expected.getWidth(), saved.getWidth());
        assertEquals(expected.getHeight(), saved.getHeight());
    }

    @Test
    public void cameraButtonStartsCaptureIntoAFileProviderUriAndShowsThePhoto() throws Exception {
        start("singleframes", null);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = camera.activityInfo.name = "camera";
        // Registers an app that answers ACTION_IMAGE_CAPTURE, so the capture intent resolves.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        a.binding.cameraButton.performClick();
        Intent capture = sa.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", out.getScheme());
        assertEquals("com.dalladex.kidsphotoframes.fileprovider", out.getAuthority());
        // The longest matching root of file_paths.xml names the URI: external-files-path "pictures".
        assertEquals("pictures", out.getPathSegments().get(0));
        // The chooser must already have created the target file in its external Pictures folder,
        // under the URI's last segment.
        File photo = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment());
        assertTrue(photo.exists());
        // 8 x 8 px: only Glide's own load shows it; the fallback decode rejects 10 px or less.
        writePng(photo, 8, 8);
        // The result carries no data intent; the photo is read from the file written above.
        sa.receiveResult(capture, Activity.RESULT_OK, null);
        TestSupport.waitFor(() -> a.binding.cropLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void doneWithoutAPhotoOnlyAsksForOne() throws Exception {
        start("singleframes", null);
        a.binding.cropConfirm.performClick();
        assertEquals("Please choose a photo first", ShadowToast.getTextOfLatestToast());
        // Done with nothing picked leaves the screen open and shows no loading overlay.
        assertFalse(a.isFinishing());
        assertNotEquals(View.VISIBLE, a.binding.loadingLayout.getVisibility());
    }

    @Test
    public void otherCategoryOpensTheEditorWithTheSavedPhoto() throws Exception {
        start("kidsframe", null);
        pickFromGallery();
        a.binding.cropConfirm.performClick();
        // The editor is started only after the photo is saved, so the test waits for it.
        TestSupport.waitFor(() -> sa.peekNextStartedActivity() != null);
        Intent next = sa.getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("kidsframe", next.getStringExtra("category"));
        // The editor receives the folder holding temp_img.png and the same category, while the
        // chooser itself stays open.
        assertTrue(new File(next.getStringExtra("getimagepath"), "temp_img.png").exists());
        assertFalse(a.isFinishing());
    }

    @Test
    public void backClosesTheCropPanelBeforeLeaving() throws Exception {
        start("dualframes", "right");
        pickFromGallery();
        // The first back press only hides the crop panel; the second one finishes the screen.
        a.onBackPressed();
        assertNotEquals(View.VISIBLE, a.binding.cropLayout.getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
