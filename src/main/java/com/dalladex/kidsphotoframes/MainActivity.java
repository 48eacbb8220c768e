/*
 * Runs the home screen. onCreate goes fullscreen, binds the panel, records the screen size and
 * starts a background startup task. It then asks for the storage or media permission that fits the
 * API level, wires the buttons to MainClickListener by numeric mode and, when online, starts a
 * fetch. A denied permission comes back through onRequestPermissionsResult as a persistent
 * snackbar with a settings action. MainStartTask runs are posted from onCreate and from every
 * focus change, and openStore turns a tapped tile into a store page using packageList.
 */
package com.dalladex.kidsphotoframes;

import databinding.DataBindingUtil;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentCallbacks2;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import config.AdFlags;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;

import app.frames.MainClickListener;
import app.frames.MainStartTask;
import app.frames.MainStartupTask;

import app.util.FetchTask;
import app.util.ServerAddress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


import app.binding.PanelBinding;

import com.google.android.gms.ads.AdLoader;

public class MainActivity extends AppCompatActivity {
    /**
     * Native ads kept by the activity; onDestroy destroys each one that is not null.
     */
    public NativeAd exitNativeAd;
    public NativeAd homeNativeAd;

    public boolean started;

    /**
     * Pixel size of the display, read once in onCreate from the resource display metrics.
     */
    public int screenHeight;
    public int screenWidth;


    public final String adConfigUrl = ServerAddress.url("http://203.0.113.10/FirstScreenAd.json");
    /**
     * The single snackbar shown for a denied permission. Each denial replaces it, and a later
     * grant dismisses it.
     */
    public Snackbar snackbar;
    public static final int defaultIndex = 0;
    /**
     * Raw lists that onDestroy clears. openStore reads packageList by tile position, so the order
     * of its entries must match the tiles.
     */
    public final ArrayList iconUrls = new ArrayList();
    public final ArrayList appNames = new ArrayList();
    public final ArrayList packageList = new ArrayList();
    public PanelBinding binding;
    public AdLoader homeAdLoader, exitAdLoader;

    /**
     * Returns true when the device is below API 23 or the grant is already held.
     * Otherwise it requests the write permission (code 51) and returns false, so the final answer
     * arrives later in onRequestPermissionsResult.
     */
    public final boolean checkWriteStoragePermission() {
        boolean granted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {

                String[] list = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(MainActivity.this, list, 51);
                granted = false;
            }
        }
        return granted;
    }

    /**
     * Same contract as checkWriteStoragePermission, for the read permission (code 2).
     */
    public final boolean checkReadStoragePermission() {
        boolean granted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {

                String[] list = {Manifest.permission.READ_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(
                        MainActivity.this, list, 2);
                granted = false;
            }


        }
        return granted;
    }

    /**
     * Returns true below API 33 or when READ_MEDIA_IMAGES is already held. Otherwise it requests
     * the permission and returns false, and the answer arrives later in
     * onRequestPermissionsResult.
     */
    public final boolean checkMediaImagesPermission() {
        boolean granted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int permission = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_MEDIA_IMAGES);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                String[] list = {Manifest.permission.READ_MEDIA_IMAGES};
                // Request code 2 is the same one the read check uses, so the result handler treats
                // a media-images answer exactly like a read-storage answer.
                ActivityCompat.requestPermissions(
                        MainActivity.this, list, 2);
                granted = false;
            }
        }


        return granted;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case 51: {
                // Only the first result is read, since each request here asks for a single
                // permission.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    File file = Environment.getExternalStorageDirectory();
                    file.canWrite();
                    if (snackbar != null) {
                        snackbar.dismiss();
                    }

                } else {
                    // Indefinite length keeps the message up until a later grant dismisses it. The
                    // settings action passes mode 1 to MainClickListener.
                    Snackbar action = Snackbar.make(MainActivity.this.findViewById(android.R.id.content), "Storage permission is needed to use your photos", Snackbar.LENGTH_INDEFINITE);
                    action.setAction("Settings", new MainClickListener(MainActivity.this, 1));
                    snackbar = action;

                    ((SnackbarContentLayout) ((ViewGroup) action.getView()).getChildAt(0)).getActionView().setTextColor(Color.RED);

                    ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setTextColor(Color.WHITE);

                    snackbar.show();
                }
                return;
            }
            case 2: {
                // Everything for code 2 is wrapped, so any exception is swallowed, including one
                // thrown while digging into the snackbar's child views.
                try {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (snackbar != null) {
                            snackbar.dismiss();
                        }

                    } else {
                        Snackbar action = Snackbar.make(MainActivity.this.findViewById(android.R.id.content), "Storage permission is needed to use your photos", Snackbar.LENGTH_INDEFINITE);
                        // Same message as for code 51, but the settings action uses mode 2 and the
                        // message text keeps its default color.
                        action.setAction("Settings", new MainClickListener(MainActivity.this, 2));
                        snackbar = action;

                        ((SnackbarContentLayout) ((ViewGroup) action.getView()).getChildAt(0)).getActionView().setTextColor(Color.RED);

                        snackbar.show();
                    }
                } catch (Exception ignored) {
                }
            }


        }


    }

    @Override
    public final void onTrimMemory(int level) {
        // UI_HIDDEN and the three running levels fall through to the cache wipe below. Any other
        // level, such as background or complete, goes straight to super and returns.
        switch (level) {
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
                forceGc();
                break;

            // Critical pressure gets the same handling as the levels above.
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
                forceGc();

                break;

            default:
                super.onTrimMemory(level);
                return;
        }
        try {
            // Errors while deleting the cache are ignored so that super.onTrimMemory still runs.
            deleteDirectory(getCacheDir());
        } catch (Exception ignored) {
        }
        super.onTrimMemory(level);
    }

    /**
     * Back never leaves this screen and never calls super. It only toggles exitDialog between
     * visible and invisible.
     */
    @Override
    public final void onBackPressed() {

        if (binding.exitDialog.getVisibility() == View.VISIBLE) {

            binding.exitDialog.setVisibility(View.INVISIBLE);
        } else {
            binding.exitDialog.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Returns true as soon as any network reports CONNECTED. No service, no network list or no
     * connected entry all give false. The result is boxed, so callers compare with equals(true).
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


    /**
     * Runs pending finalizers, then requests collection twice; the VM may treat all three calls as
     * hints.
     */
    public final void forceGc() {

        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Deletes depth first, removing the children before their directory, and the first child that
     * fails stops the walk with false. A null path, or one that is neither a file nor a directory,
     * also gives false. Example: a directory holding a and b, where a cannot be deleted, returns
     * false with b and the directory still in place.
     */
    public final boolean deleteDirectory(File dir) {

        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();

            for (int i = 0; i < children.length; ++i) {
                boolean success = deleteDirectory(new File(dir, children[i]));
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
        int sdkInt = Build.VERSION.SDK_INT;
        // The fullscreen flag is added before the content view is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = (PanelBinding) DataBindingUtil.setContentView(this, 2131492896);
        // Reset here; SplashActivity sets this flag to true before the hand-off.
        AdFlags.fromSplash = false;
        // A VM policy built from an empty builder replaces the current policy with one that
        // detects nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // Each onCreate creates a fresh single-thread executor, which runs the startup task off
        // the main thread; the task is also handed that executor.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new MainStartupTask(this, executor, 1));

        // API 33 and up asks only for READ_MEDIA_IMAGES. Older versions ask for write and then
        // read, so up to two requests can go out back to back. Return values are ignored because
        // the answers arrive in onRequestPermissionsResult.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            checkMediaImagesPermission();

        } else {
            checkWriteStoragePermission();
            checkReadStoragePermission();

        }

        // Each listener carries a numeric mode that MainClickListener uses to pick its action.
        binding.consentView.setOnClickListener(new MainClickListener(MainActivity.this, 3));

        binding.privacyPolicyButton.setOnClickListener(new MainClickListener(MainActivity.this, 4));


        binding.birthdayButton.setOnClickListener(new MainClickListener(MainActivity.this, 5));
        binding.babyButton.setOnClickListener(new MainClickListener(MainActivity.this, 6));

        binding.kidsframeButton.setOnClickListener(new MainClickListener(MainActivity.this, 7));
        binding.confirmButton.setOnClickListener(new MainClickListener(MainActivity.this, 8));

        binding.stayButton.setOnClickListener(new MainClickListener(MainActivity.this, 0));

        // The fetch starts only when a network is connected. The 10 s MainStartTask with mode 1 is
        // posted either way.
        if (isNetworkConnected().equals(true)) {

            (new FetchTask(this, 1)).execute(new Void[0]);
        }
        (new Handler()).postDelayed(new MainStartTask(MainActivity.this, 1), 10000L);
    }

    /**
     * Native ads are destroyed before the lists are cleared and the cache directory is deleted;
     * super runs last.
     */
    @Override
    public final void onDestroy() {
        NativeAd ad = this.homeNativeAd;
        if (ad != null) {
            ad.destroy();
        }

        ad = this.exitNativeAd;
        if (ad != null) {
            ad.destroy();
        }

        // The lists are emptied before the collection request so that their entries can be
        // reclaimed.
        this.iconUrls.clear();
        this.packageList.clear();
        this.appNames.clear();
        forceGc();
        try {

            deleteDirectory(getCacheDir());
        } catch (Exception ignored) {
        }
        System.runFinalization();
        Runtime.getRuntime().gc();

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Collection is requested on every resume, before super.onResume.
        forceGc();
        System.runFinalization();
        Runtime.getRuntime().gc();

        super.onResume();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Every focus change, gained or lost, posts another MainStartTask with mode 0 to run 5 s
        // later. Earlier posts are not removed.
        super.onWindowFocusChanged(hasFocus);
        (new Handler()).postDelayed(new MainStartTask(MainActivity.this, 0), 5000L);
    }

    /**
     * True only when the top activity of the first reported running task belongs to another
     * package. An empty list or any exception gives false, which lets the caller go ahead.
     */
    public final boolean isOtherAppOnTop(Context context) {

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
     * Opens a store listing for the tapped tile. Each launch is skipped when another app's
     * activity is on top, and the market: scheme is tried before the web address.
     */
    public void openStore(View view) {
        String packageName;
        if (this.packageList == null) {
            try {
                if (this.isOtherAppOnTop(this)) {
                    return;
                }
                this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Dalladex Technologies")));

            } catch (Exception e) {

                if (this.isOtherAppOnTop(this)) {
                    return;
                }
                this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Dalladex Technologies")));
            }
        } else {
            // Fifteen view ids map to positions 0–14 of packageList. The id for position 0 sits
            // just below the ids for positions 9–14, so the mapping is not ordered by id.
            // A position past the end of packageList (an empty tile) opens nothing. Unknown ids fall
            // back to a fixed package.
            try {
            // Example: with three fetched names, the tile mapped to position 1 opens the second
            // name. The tile mapped to position 9 throws and returns without opening anything.
            switch (view.getId()) {
                case 2131296387:
                    packageName = (String) this.packageList.get(0);
                    break;
                case 2131296394:
                    packageName = (String) this.packageList.get(1);
                    break;
                case 2131296395:
                    packageName = (String) this.packageList.get(2);
                    break;
                case 2131296396:
                    packageName = (String) this.packageList.get(3);
                    break;
                case 2131296397:
                    packageName = (String) this.packageList.get(4);
                    break;
                case 2131296398:
                    packageName = (String) this.packageList.get(5);
                    break;
                case 2131296399:
                    packageName = (String) this.packageList.get(6);
                    break;
                case 2131296400:
                    packageName = (String) this.packageList.get(7);
                    break;
                case 2131296401:
                    packageName = (String) this.packageList.get(8);
                    break;
                case 2131296388:
                    packageName = (String) this.packageList.get(9);
                    break;
                case 2131296389:
                    packageName = (String) this.packageList.get(10);
                    break;
                case 2131296390:
                    packageName = (String) this.packageList.get(11);
                    break;
                case 2131296391:
                    packageName = (String) this.packageList.get(12);
                    break;
                case 2131296392:
                    packageName = (String) this.packageList.get(13);
                    break;
                case 2131296393:
                    packageName = (String) this.packageList.get(14);
                    break;
                default:
                    packageName = "com.dalladex.womenpolicephotosuit";
                    break;
            }
            } catch (IndexOutOfBoundsException emptyTile) {
                // a tile past the fetched list (an empty tile) opens nothing
                return;
            }


            try {
                if (this.isOtherAppOnTop(this)) {
                    return;
                }
                // If no activity handles market: URIs, the same listing opens through its https
                // address. The on-top check is repeated before that second launch.
                this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException anfe) {
                if (this.isOtherAppOnTop(this)) {
                    return;
                }
                this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }

}
