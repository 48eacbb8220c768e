/*
 * Shows the title screen and runs FrameTask 9 after a 4 s delay. onCreate finishes at once when
 * the app is relaunched from the launcher on top of an existing task. Otherwise it binds the view,
 * initializes the ads SDK, creates two AdPreloaders and sets AdFlags.fromSplash. onPause cancels
 * the pending task and onResume posts it again, so the delay restarts after each return.
 */
package com.dalladex.kidsphotoframes;

import databinding.DataBindingUtil;

import com.google.android.gms.ads.MobileAds;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import config.AdFlags;

import androidx.appcompat.app.AppCompatActivity;

import app.frames.NoOpInitListener;
import app.frames.FrameTask;

import java.io.File;

import loader.AdPreloader;

import app.binding.ImageTitleBinding;

public class SplashActivity extends AppCompatActivity {
    public ImageTitleBinding binding;
    public Handler delayHandler;
    /**
     * Set to false in onPause and to true in onResume.
     */
    public boolean isVisible = true;

    /**
     * Same depth-first delete as in MainActivity; the first failure returns false.
     */
    public final boolean deleteDirectory(File dir) {

        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();

            for (int i = 0; i < children.length; ++i) {
                boolean success = this.deleteDirectory(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else {
            if (dir != null && dir.isFile()) {
                return dir.delete();
            }

            return false;


        }

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The window feature must be requested before the content view is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A non-root instance started with MAIN and LAUNCHER means the app's task already exists,
        // so this copy finishes without setting any content.
        if (!this.isTaskRoot() && this.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && this.getIntent().getAction() != null && this.getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            this.finish();
        } else {
            this.binding = (ImageTitleBinding) DataBindingUtil.setContentView(this, 2131492898);
            NoOpInitListener callback = new NoOpInitListener();
            MobileAds.initialize(this, callback);
            new AdPreloader(this, 0);
            new AdPreloader(this, 1);
            // MainActivity sets this flag back to false in its onCreate.
            AdFlags.fromSplash = true;
            Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF");
            this.binding.titleView.setTypeface(typeface);
            (this.delayHandler = new Handler()).postDelayed(new FrameTask(SplashActivity.this, 9), 4000L);
        }
    }


    /**
     * On first start onCreate and onResume each post a FrameTask; the one still pending on the
     * handler from onCreate is dropped here before that handler is replaced.
     */
    @Override
    public final void onResume() {
        this.isVisible = true;
        if (this.delayHandler != null) {
            this.delayHandler.removeMessages(0);
        }
        (this.delayHandler = new Handler()).postDelayed(new FrameTask(SplashActivity.this, 9), 4000L);
        super.onResume();
    }

    @Override
    public final void onDestroy() {

        this.delayHandler = null;

        if (binding != null) {

            // The logo image is cleared and the root's children are detached before the collection
            // request, so those views and drawables can be reclaimed.
            this.binding.logoView.setImageResource(0);
            binding.root.removeAllViews();
        }

        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        try {

            this.deleteDirectory(this.getCacheDir());
        } catch (Exception ignored) {
        }
        System.runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Removing what-0 messages drops the pending FrameTask so it cannot fire while paused.
        // Example: paused 3 s in and then resumed, the task fires 4 s after the resume.
        this.isVisible = false;
        Handler handler = this.delayHandler;
        if (handler != null) {
            handler.removeMessages(0);
        }

        super.onPause();
    }

}
