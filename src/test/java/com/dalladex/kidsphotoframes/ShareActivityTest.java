/*
 * Runs ShareActivity on a 30 x 20 PNG written to the app's files directory and passed as a URI
 * string in the shareimage extra. Native graphics mode really encodes and decodes the bitmap, so
 * the shown and wallpaper sizes can be compared with 30 x 20. Each test checks one share route:
 * the chooser and Facebook buttons, Instagram absent and installed, the promo dialog, and the
 * wallpaper, with apps installed through Robolectric's package manager.
 */
package com.dalladex.kidsphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ShareActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Uri image;

    @Before
    public void setUp() throws IOException {
        // reset() also runs after each test as @After, so TestSupport state is cleared on both
        // sides of a test.
        reset();
        // the saved picture, as the sticker screen hands it over (30 x 20 px)
        File file = new File(app.getFilesDir(), "saved.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank ARGB bitmap; PNG ignores the quality argument, and only the size matters
            // here.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        image = Uri.fromFile(file);
    }

    @After
    public void reset() {
        TestSupport.reset();
    }

    private ShareActivity start() {
        // The image travels as its URI string; the tests expect an equal Uri back in EXTRA_STREAM
        // of the intents the activity sends.
        Intent intent = new Intent(app, ShareActivity.class).putExtra("shareimage", image.toString());
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsTheImageAndSharesItThroughAChooserOrToOneFacebookApp() throws Exception {
        ShareActivity activity = start();
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.share_image)).getDrawable()).getBitmap();
        // A width of 30 shows the saved picture was loaded into share_image at full size.
        assertEquals(30, shown.getWidth());
        activity.binding.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share button wraps an ACTION_SEND that carries the image in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(image, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Facebook and Messenger both take the picture: one tap starts one of them
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // Each of the two packages gets an activity that accepts ACTION_SEND of image/png, so
        // either one could take the share.
        for (String name : new String[]{"com.facebook.katana/.ShareHandler", "com.facebook.orca/.ShareHandler"}) {
            ComponentName handler = ComponentName.unflattenFromString(name);
            PackageInfo info = new PackageInfo();
            info.packageName = handler.getPackageName();
            packages.installPackage(info);
            packages.addActivityIfNotPresent(handler);
            packages.addIntentFilterForActivity(handler, new IntentFilter(Intent.ACTION_SEND, "image/png"));
        }
        activity.binding.facebookButton.performClick();
        assertEquals(image, shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM));
        // One tap starts exactly one send, after which the queue is empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void instagramToastsWhenAbsentAndGetsTheImageWhenInstalled() {
        ShareActivity activity = start();
        activity.binding.instagramButton.performClick();
        // With no Instagram package installed the button only shows a toast.
        assertEquals("Instagram not installed, please try later!!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.installPackage(instagram);
        ComponentName main = new ComponentName("com.instagram.android", "com.instagram.android.Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);

        // Once the package has a launcher activity, the button sends the image straight to that
        // package.
        activity.binding.instagramButton.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.instagram.android", sent.getPackage());
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(image, sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void promoDialogShowsItsPictureAndItsCloseButtonClosesIt() {
        ShareActivity activity = start();
        // The promo dialog is already showing right after start.
        assertTrue(activity.dialog.isShowing());
        assertNotNull(((ImageView) activity.dialog.findViewById(R.id.loadingAnim)).getDrawable());
        View close = activity.dialog.findViewById(R.id.infoButton);
        TestSupport.assertWordOn(close, "Close");
        close.performClick();
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void wallpaperGetsTheImage() {
        ShareActivity activity = start();
        activity.binding.wallpaperButton.performClick();
        // The shadow keeps the bitmap set as the system wallpaper; 30 x 20 shows it was set
        // without scaling.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wallpaper);
        assertEquals(30, wallpaper.getWidth());
        assertEquals(20, wallpaper.getHeight());
        assertEquals("Image set into WallPaper", ShadowToast.getTextOfLatestToast());
    }
}
