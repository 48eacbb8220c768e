/*
 * Walks the app's launch chain under Robolectric. It starts the launcher activity, saves a PNG of
 * the screen's window, lets 5 s of main-looper time pass, and then starts whatever activity that
 * screen launched. The walk stops after five screens, when nothing is launched, or when an intent
 * names no component. LocalServer runs for the whole walk and is stopped at the end.
 */
package com.dalladex.kidsphotoframes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app the way a launcher does, under Robolectric: the manifest's launcher activity,
 * then each activity it starts, until one starts nothing more. Writes a PNG of every screen it
 * shows to target/screens/. The app's server is the local stand-in (stubs/server/), started here.
 * Run with: mvn -q test -Dtest=AppStarter
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStarter {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent for this package, as a launcher would send it.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity reached = null;
        LocalServer server = new LocalServer();
        // The cap of five screens stops screens that start one another from looping without end.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            // The activity class comes from the component name in the intent that the previous
            // screen started.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            reached = Robolectric.buildActivity(type, intent).setup().get();
            snapshot(reached, new File(dir, screen + "-" + type.getSimpleName() + ".png"));
            // Five seconds of looper time let delayed work, including delayed activity starts, run
            // before the next started intent is read.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            intent = shadowOf(reached).getNextStartedActivity();
            // An intent with no component must be resolved by the system, which this walk cannot
            // follow, so it is printed and the walk ends.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("Asks the system for: " + intent);
                intent = null;
            }
        }
        server.stop();
        System.out.println("Reached: " + reached.getClass().getName());
    }

    private static void snapshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Draws the whole decor view into an ARGB bitmap of its laid-out size; PNG is lossless, so
        // the quality of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + file);
    }
}
