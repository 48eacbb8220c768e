/*
 * Shows the finished image and offers ways to share it. onCreate reads the stored consent flag.
 * With consent, it either shows the loading layout and runs FrameTask 8 after 2 s on the preloaded
 * full-screen ad, or starts a new preload and may show the promo dialog; it then loads a banner
 * when online and starts an ExecutorTask. Stored preferences without consent touch neither ads nor
 * promo, and missing preferences create a ConsentHelper and may show the promo. The image named by
 * the shareimage extra is then decoded into the preview, and onDestroy releases the dialog,
 * bitmap, ads and cache.
 */
package com.dalladex.kidsphotoframes;

import consent.ConsentHelper;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import anim.AnimationUpdater;

import databinding.DataBindingUtil;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import app.frames.ExecutorTask;

import androidx.appcompat.app.AppCompatActivity;

import app.frames.ShareClickListener;
import app.frames.FrameTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import loader.AdPreloader;


import app.binding.ShareBinding;

import com.google.android.gms.ads.nativead.NativeAd;
import app.ads.FullScreenAdCallback;

public class ShareActivity extends AppCompatActivity {
    /**
     * Content URI parsed from the shareimage extra and reused by every share action.
     */
    public Uri imageUri;
    /**
     * Decoded preview; onDestroy recycles it and sets it to null.
     */
    public Bitmap sharedBitmap;

    public NativeAd nativeAd;

    /**
     * Once this value is stored under isFirstTime in the FirstTime preferences, the promo dialog
     * stops showing.
     */
    public final String firstTimeKey = "IsFirstTimeclicked";

    /**
     * Promo dialog, kept so that onDestroy can dismiss it.
     */
    public Dialog dialog;

    public ShareBinding binding;

    public AdLoader adLoader;


    /**
     * Back is swallowed while loadingLayout is visible; otherwise it behaves normally.
     */
    @Override
    public final void onBackPressed() {

        if (binding.loadingLayout.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        }
    }


    /**
     * Same depth-first delete as MainActivity.deleteDirectory: it stops at the first failure and
     * returns false for a null or missing path.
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


    /**
     * True only when the first running task's top activity is from another package. An empty list
     * or any exception gives false.
     */
    public final boolean isOtherAppForeground(Context context) {

        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);

            if (!taskInfo.isEmpty()) {
                ComponentName topActivity = taskInfo.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }


    /**
     * True when any network reports CONNECTED. The result is boxed, so callers test it with
     * equals(true).
     */
    public final Boolean isNetworkConnected() {
        boolean online = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            if (networkInfos != null) {
                int i = 0;

                for (int count = networkInfos.length; i < count; ++i) {
                    NetworkInfo netInfo = networkInfos[i];
                    if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                        online = true;
                        break;
                    }
                }
            }
        }

        return online;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = (ShareBinding) DataBindingUtil.setContentView(this, 2131492897);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Static preferences owned by ConsentHelper. When they are null, the else branch
        // constructs a ConsentHelper and skips all ad loading.
        SharedPreferences preferences = ConsentHelper.preferences;

        if (preferences != null) {
            // A missing consent key reads as false. With false, neither ads nor the promo dialog
            // are touched.
            Boolean result = preferences.getBoolean("consent", false);


            if (result) {
                // When AdPreloader.preloadedAd is ready, loadingLayout is shown and
                // FrameTask 8 runs after 2 s. Otherwise a new preloader loads, the layout stays
                // hidden, and the promo may show.
                if (AdPreloader.preloadedAd != null) {

                    binding.loadingLayout.setVisibility(View.VISIBLE);

                    (new Handler()).postDelayed(new FrameTask(ShareActivity.this, 8), 2000L);
                    AdPreloader.preloadedAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));

                } else {
                    new AdPreloader(this, 0).load(this);

                    binding.loadingLayout.setVisibility(View.INVISIBLE);

                    if (isNetworkConnected().equals(true)) {

                        // The promo shows when the stored string is absent or differs from
                        // firstTimeKey. Calling equals on the constant keeps the null case from
                        // throwing.
                        if (!this.firstTimeKey.equals(this.getSharedPreferences("FirstTime", Context.MODE_PRIVATE).getString("isFirstTime",
                                null))) {

                            this.showPromoDialog();
                        }
                    }
                }

                // The banner request needs a connection, but the ExecutorTask starts either way.
                if (isNetworkConnected().equals(true)) {
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();

                    AdRequest adRequest = requestBuilder.build();
                    binding.adView.loadAd(adRequest);
                }
                // A new single-thread executor is made on each create and handed to ExecutorTask
                // together with mode 17 and false.
                Executor executor = Executors.newSingleThreadExecutor();
                executor.execute(new ExecutorTask(ShareActivity.this, executor, 17, false));

            }
        } else {
            // Constructed only for what its constructor does; the instance is not kept.
            new ConsentHelper(ShareActivity.this);

            binding.loadingLayout.setVisibility(View.INVISIBLE);
            if (isNetworkConnected().equals(true)) {


                if (!this.firstTimeKey.equals(this.getSharedPreferences("FirstTime", Context.MODE_PRIVATE).getString("isFirstTime",
                        null))) {

                    this.showPromoDialog();
                }

            }

        }

        // The extra is expected to hold the image URI as a string, which is parsed before the
        // decode.
        String imageUriString = getIntent().getStringExtra("shareimage");
        imageUri = Uri.parse(imageUriString);

        // Only IOException is caught. sharedBitmap stays null when the stream cannot be opened,
        // and decodeStream also yields null for undecodable data.
        try {

            ContentResolver resolver = this.getContentResolver();
            InputStream inputStream = resolver.openInputStream(imageUri);
            sharedBitmap = BitmapFactory.decodeStream(inputStream);
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        ((ImageView) findViewById(R.id.share_image)).setImageBitmap(sharedBitmap);

        // These buttons use ShareClickListener modes 1 to 4; modes 0, 5 and 6 belong to the promo
        // dialog's buttons.
        this.binding.facebookButton.setOnClickListener(new ShareClickListener(ShareActivity.this, 1));
        this.binding.instagramButton.setOnClickListener(new ShareClickListener(ShareActivity.this, 2));
        this.binding.wallpaperButton.setOnClickListener(new ShareClickListener(ShareActivity.this, 3));
        this.binding.shareButton.setOnClickListener(new ShareClickListener(ShareActivity.this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // The promo dialog is dismissed before anything else is released.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        // Recycling frees the pixel memory, and the field is set to null so nothing later touches
        // the recycled bitmap.
        if (this.sharedBitmap != null) {
            this.sharedBitmap.recycle();
            this.sharedBitmap = null;
        }

        NativeAd ad = this.nativeAd;
        if (ad != null) {
            ad.destroy();
            this.nativeAd = null;
        }

        if (binding.adView != null) {
            binding.adView.destroy();
        }

        // This is the last use of binding; it is set to null right after, so later steps in this
        // method must not touch it.
        binding.adPlaceholder.removeAllViews();

        binding = null;
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        try {

            // Errors while deleting the cache are ignored so that super.onDestroy still runs.
            deleteDirectory(getCacheDir());
        } catch (Exception ignored) {
        }

        System.runFinalization();
        Runtime.getRuntime().gc();

        super.onDestroy();
    }


    @Override
    public final void onPause() {

        super.onPause();
    }


    /**
     * Sends the image through the system chooser as image/png, with the URI as EXTRA_STREAM and
     * read and write access to that URI granted to the receiver. Nothing happens when another
     * app's activity is on top.
     */
    public void ShareImage(View view) {

        if (this.isOtherAppForeground(this)) {
            return;
        }


        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");


        intent.putExtra(Intent.EXTRA_STREAM, imageUri);

        intent.putExtra(Intent.EXTRA_TEXT, "Kids Photo Frames");

        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalladex.kidsphotoframes");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Created by Kids Photo Frames");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        this.startActivity(Intent.createChooser(intent, "Kids Photo Frames"));

    }


    /**
     * Lists every activity that accepts this send and starts the first one whose class name
     * contains "facebook".
     */
    public void Facebook(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        // The later setType to image/png replaces text/plain, so only activities that accept a PNG
        // send are listed.
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TITLE, "Kids Photo Frames");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalladex.kidsphotoframes");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Kids Photo Frames");
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, this.imageUri);
        List resInfo = this.getApplicationContext().getPackageManager().queryIntentActivities(shareIntent, 0);
        Iterator iterator = resInfo.iterator();

        while (iterator.hasNext()) {
            ResolveInfo info = (ResolveInfo) iterator.next();
            if (info.activityInfo.name.contains("facebook")) {
                ActivityInfo activityInfo = info.activityInfo;
                ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                // The matched component is set explicitly and launched in a new task. The loop
                // stops after the first match, and with no match nothing starts.
                shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                shareIntent.setComponent(componentName);
                this.startActivity(shareIntent);
                break;
            }
        }

    }

    /**
     * Sends the image as image/jpeg straight to the hardcoded package when that package has a
     * launch intent; otherwise it shows a toast. The send is skipped when another app's activity
     * is on top.
     */
    public void Instagram(View view) {
        PackageManager packageManager = this.getPackageManager();
        if (packageManager.getLaunchIntentForPackage("com.instagram.android") != null) {

            if (this.isOtherAppForeground(this)) {
                return;
            }
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setPackage("com.instagram.android");
            share.putExtra(Intent.EXTRA_STREAM, this.imageUri);
            share.setType("image/jpeg");
            this.startActivity(share);


        } else {
            Toast.makeText(this, "Instagram not installed, please try later!!!", Toast.LENGTH_SHORT).show();


        }

    }


    /**
     * Builds a new dialog on every call and stores it in dialog, replacing any earlier reference.
     */
    public final void showPromoDialog() {


        this.dialog = new Dialog(this, 2131886633);

        dialog.setContentView(2131492925);

        Button rateButton = dialog.findViewById(R.id.rateButton);

        Button closeButton = dialog.findViewById(R.id.id_closeButton);

        ImageButton infoButton = dialog.findViewById(R.id.infoButton);

        LottieAnimationView loadingAnim = dialog.findViewById(R.id.loadingAnim);


        // A 10 s animator from 0 to 1 drives the Lottie view through AnimationUpdater mode 2.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(10000);
        animator.addUpdateListener(new AnimationUpdater(loadingAnim, 2));
        animator.start();

        rateButton.setOnClickListener(new ShareClickListener(this, 6));

        closeButton.setOnClickListener(new ShareClickListener(this, 0));

        infoButton.setOnClickListener(new ShareClickListener(this, 5));

        // Showing is skipped while the activity is finishing, since a dialog cannot attach to a
        // closing window.
        if (!isFinishing()) {

            dialog.show();

        }
    }


}
