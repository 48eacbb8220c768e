/*
 * Hosts the photo-frame editor: the user's photo sits under a frame image, can be moved, scaled
 * and rotated by touch, and can take one colour filter at a time, while banner, native and
 * rewarded ads load around it. onCreate reads the screen size, loads ads only when a stored
 * consent flag is set, resolves the frame from the intent's category and hands the frame bitmap to
 * a BitmapLoadTarget. applyFilter always restarts from sourceBitmap, renders it into
 * renderedBitmap and stores the result in filteredBitmap. onTouch passes each event to four
 * detectors and then rebuilds the image matrix from the shared scale, rotation and translate
 * fields. onDestroy recycles every bitmap, clears the layouts and deletes the cache directory.
 */
package com.dalladex.kidsphotoframes;

import app.util.ServerAddress;
import consent.ConsentHelper;

import filters.ToneFilter;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import app.util.ViewHelpers;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.AppCompatActivity;

import app.frames.FrameStripAdapter;
import app.frames.AdLoaderCallback;
import app.frames.BitmapLoadTarget;
import app.frames.ClickHandler;
import app.frames.EditResultHandler;
import app.frames.FrameTask;

import loader.AdPreloader;

import java.io.File;
import java.util.List;

import multitouch.MoveDetector;
import multitouch.ShoveDetector;
import multitouch.RotateDetector;

import app.binding.EditBinding;

import databinding.DataBindingUtil;

import geometry.CurvePoint;

import subfilters.VignetteSubFilter;
import subfilters.PresetSubFilter;
import subfilters.ToneCurveFilter;

import android.content.Intent;

public class EditActivity extends AppCompatActivity implements View.OnTouchListener {
    /**
     * Default for frameResId. Resources.getIdentifier also returns 0 when no drawable matches the
     * name, so a failed lookup in onCreate leaves the field at this value.
     */
    public static final int NO_FRAME = 0;
    public EditBinding binding;
    public ToneFilter photoFilter;
    /**
     * Bitmap roles: sourceBitmap is the input every filter starts from, renderedBitmap is the copy
     * drawn by renderSourceBitmap, and filteredBitmap is the last result shown by applyFilter.
     * onDestroy recycles all four.
     */
    public Bitmap originalBitmap;
    public Bitmap sourceBitmap;
    public Bitmap filteredBitmap;
    public Bitmap renderedBitmap;
    public FrameStripAdapter adController;
    /**
     * Both fields hold RewardedAd instances. loadInterstitialAd and loadRewardAd request them with
     * callback codes 0 and 1, and onDestroy drops both references.
     */
    public RewardedAd interstitialAd;
    public RewardedAd rewardAd;
    public ImageView selectedThumbnail;
    public int screenWidth;
    public int screenHeight;
    public float density;
    public int imageWidth;
    public int imageHeight;
    public ImageButton selectedButton;
    public ScaleGestureDetector scaleDetector;
    public ShoveDetector shoveDetector;
    public RotateDetector rotateDetector;
    public MoveDetector moveDetector;
    public ProgressDialog progressDialog;
    /**
     * For the "school" category this is replaced by the zero-based "position" intent extra.
     */
    public int position = 1;
    public int frameCount = 15;
    public String category;
    public int frameResId = NO_FRAME;
    public int flag = 1;
    /**
     * Prefix of the key that markButtonPoint writes, so readButtonPoint finds a mark only when it
     * is called with this same prefix.
     */
    public String defaultCategory = "school";
    /**
     * Rebuilt from scratch on every touch event out of scale, rotation, translateX and translateY,
     * so those fields are the only lasting transform state.
     */
    public final Matrix matrix = new Matrix();
    public float scale = 1f;
    public float rotation = 0f;
    public float translateX = 0f;
    public float translateY = 0f;
    public int alpha = 255;
    public boolean enabled = true;
    /**
     * On ACTION_UP, onTouch brings a panel back only if its flag is set; resetTabs clears both
     * flags.
     */
    public boolean framesPanelOpen = false;
    public boolean effectsPanelOpen = false;
    public boolean flipped = false;

    /**
     * Registered in a field initializer, so the launcher already exists when the activity starts,
     * as the Activity Result API requires.
     */
    public final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new EditResultHandler(this));

    /**
     * onBackPressed is overridden so that it never leaves; this static entry lets helper classes
     * run the default back behaviour through superBackPressed.
     */
    public static void callSuperBackPressed(EditActivity activity) {
        activity.superBackPressed();
    }

    /**
     * preScale(-1, 1) mirrors across the vertical axis. createBitmap returns a new bitmap of the
     * same width and height, and filtering is on, so the input bitmap is left unchanged.
     */
    public static Bitmap flipHorizontal(Bitmap bitmap) {
        Matrix mirror = new Matrix();
        mirror.preScale(-1f, 1f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mirror, true);
    }

    /**
     * The key is prefsKey followed by index, so ("school", 3) reads "school3".
     * Boolean.parseBoolean(null) is false, so a key that was never written reads as false.
     */
    public final boolean readButtonPoint(String prefsKey, int index) {
        SharedPreferences sharedPreferences = getSharedPreferences("Button_Points", 0);
        return sharedPreferences.getBoolean(prefsKey + index, Boolean.parseBoolean(null));
    }

    /**
     * Marks defaultCategory + index as true. apply queues an asynchronous write, and commit then
     * writes synchronously, so the flag is stored by the time the method returns.
     */
    public final void markButtonPoint(int index) {
        String prefsKey = defaultCategory + index;
        SharedPreferences sharedPreferences = getSharedPreferences("Button_Points", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(prefsKey, true);
        editor.apply();
        editor.commit();
    }

    /**
     * Deletes depth-first and stops at the first child that cannot be removed, returning false and
     * leaving the remaining entries in place. Returns true only when the whole tree, including the
     * root, is gone. A null path or one that does not exist returns false.
     */
    public final boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (String str : children) {
                if (!deleteRecursively(new File(file, str))) {
                    return false;
                }
            }
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Requests a single running task and compares the package of its top activity with this app's
     * package. An empty list or any exception gives false.
     */
    public final boolean isOtherAppOnTop(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                String topApp = tasks.get(0).topActivity.getPackageName();
                return !topApp.equals(context.getPackageName());
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Returns true as soon as any network reports CONNECTED. A missing manager or a null list
     * gives false.
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo[] networks = manager.getAllNetworkInfo();
            if (networks != null) {
                for (NetworkInfo network : networks) {
                    if (network.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Precondition: sourceBitmap must be set, because the drawable is read back and dereferenced.
     * As a side effect the photo view shows the unfiltered source until applyFilter replaces it.
     */
    public final void renderSourceBitmap() {
        // Draws the source bitmap into a fresh bitmap that the filters work on.
        binding.photoImage.setImageBitmap(sourceBitmap);
        Drawable iconDrawable = binding.photoImage.getDrawable();
        // ARGB_8888 uses 4 bytes per pixel, so a 1080x1440 drawable costs about 6.2 MB for each
        // filter click.
        this.renderedBitmap = Bitmap.createBitmap(iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        iconDrawable.draw(new Canvas(this.renderedBitmap));
    }

    /**
     * Click handler for the filter buttons. Each case re-renders from sourceBitmap and builds a
     * new ToneFilter, so filters replace each other and never stack. The view must be an
     * ImageButton, because it is cast below even for ids no case handles.
     */
    public void applyFilter(View view) {
        // With no photo loaded the method returns here, before the button highlight changes.
        if (binding.photoImage.getDrawable() == null) {
            Toast.makeText(this, "Please add the image to apply filters", Toast.LENGTH_SHORT).show();
            return;
        }
        // For an id no case handles, target stays null and filterSelected becomes false, so the
        // photo is left as it is but the button is still highlighted below.
        Bitmap target = null;
        boolean filterSelected = true;
        switch (view.getId()) {
            case 2131296263:
                // Original image without a filter.
                renderSourceBitmap();
                // The unfiltered case stores sourceBitmap itself, so filteredBitmap and
                // sourceBitmap then point to the same object.
                target = sourceBitmap;
                break;
            case 2131296264:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                // Each overlay case differs from the others only in the three floats passed with
                // the new ToneFilter.
                ViewHelpers.addColorOverlay(0.8f, 0f, 0.5f, photoFilter);
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            case 2131296265:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                ViewHelpers.addColorOverlay(1f, 0.5f, 0f, photoFilter);
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            case 2131296266:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                ViewHelpers.addColorOverlay(0f, 0f, 1f, photoFilter);
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            case 2131296267:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                ViewHelpers.addColorOverlay(1f, 0.5f, 0f, photoFilter);
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            case 2131296268:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                ViewHelpers.addColorOverlay(0.3f, 0f, 0.8f, photoFilter);
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            case 2131296269:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                photoFilter.addSubFilter(new VignetteSubFilter(getApplicationContext()));
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            case 2131296270:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                // The curve has three points and fixed ends at (0,0) and (255,255). Here the
                // middle point is (100,159); a later case uses (100,200).
                photoFilter.addSubFilter(new ToneCurveFilter(new CurvePoint[]{new CurvePoint(0f, 0f), new CurvePoint(100f, 159f), new CurvePoint(255f, 255f)}));
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            case 2131296271:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                ViewHelpers.addColorOverlay(0.8f, 0f, 0f, photoFilter);
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            case 2131296272:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                ViewHelpers.addColorOverlay(0f, 0.6f, 0f, photoFilter);
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            case 2131296273:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                photoFilter.addSubFilter(new ToneCurveFilter(new CurvePoint[]{new CurvePoint(0f, 0f), new CurvePoint(100f, 200f), new CurvePoint(255f, 255f)}));
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            case 2131296274:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                ViewHelpers.addColorOverlay(0.7f, 0f, 1f, photoFilter);
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            case 2131296275:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                photoFilter.addSubFilter(new PresetSubFilter(2));
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            case 2131296276:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                ViewHelpers.addColorOverlay(0.2f, 0.2f, 0f, photoFilter);
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            case 2131296277:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                photoFilter.addSubFilter(new PresetSubFilter(1));
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            case 2131296278:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                photoFilter.addSubFilter(new PresetSubFilter(0));
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            case 2131296279:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                ViewHelpers.addColorOverlay(0f, 0.4f, 1f, photoFilter);
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            case 2131296280:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                ViewHelpers.addColorOverlay(0.5f, 0.5f, 0.5f, photoFilter);
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            case 2131296281:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                ViewHelpers.addColorOverlay(0.1f, 1f, 0.8f, photoFilter);
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            case 2131296282:
                renderSourceBitmap();
                photoFilter = new ToneFilter(2);
                ViewHelpers.addColorOverlay(0.3f, 0.5f, 0f, photoFilter);
                target = photoFilter.processFilter(this.renderedBitmap);
                break;
            default:
                filterSelected = false;
                break;
        }
        // The result is stored and shown only when a case matched.
        if (filterSelected) {
            this.filteredBitmap = target;
            binding.photoImage.setImageBitmap(target);
        }
        // Clearing the previous background before setting the new one keeps exactly one filter
        // button highlighted.
        if (selectedButton != null) {
            selectedButton.setBackgroundResource(0);
        }

        selectedButton = (ImageButton) view;
        selectedButton.setBackgroundResource(2131165797);
    }

    /**
     * Back never finishes the activity here. It hides the unlock popup if it is shown, otherwise
     * it toggles the exit dialog between VISIBLE and INVISIBLE. Leaving goes through
     * callSuperBackPressed.
     */
    @Override
    public final void onBackPressed() {
        // These calls only ask the runtime to collect garbage; they run before each toggle.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        if (binding.unlockLayout.getVisibility() == View.VISIBLE) {
            binding.unlockLayout.setVisibility(View.GONE);
        } else {
            // VISIBLE becomes INVISIBLE, and INVISIBLE or GONE becomes VISIBLE.
            binding.exitLayout.setVisibility(binding.exitLayout.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        }

    }

    /**
     * Clears both panel flags and paints all four tab icons and labels with the same colour pair,
     * so after a reset no tab looks selected.
     */
    public final void resetTabs() {
        framesPanelOpen = false;
        effectsPanelOpen = false;
        binding.titleText.setText("Edit Image");
        binding.framesIcon.setColorFilter(this.getResources().getColor(2131034913));
        binding.framesLabel.setTextColor(this.getResources().getColor(2131034916));
        binding.flipImage.setColorFilter(this.getResources().getColor(2131034913));
        binding.flipText.setTextColor(this.getResources().getColor(2131034916));
        binding.effectsToggle.setColorFilter(this.getResources().getColor(2131034913));
        binding.effectsLabel.setTextColor(this.getResources().getColor(2131034916));
        binding.nextToggle.setColorFilter(this.getResources().getColor(2131034913));
        binding.nextLabel.setTextColor(this.getResources().getColor(2131034916));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window flag is set before setContentView, so the first layout already uses the full
        // screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflates the layout and returns the binding that every later view access in this class
        // goes through.
        binding = (EditBinding) DataBindingUtil.setContentView(this, 2131492895);

        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        this.screenWidth = dm.widthPixels;
        this.screenHeight = dm.heightPixels;
        this.density = dm.density;

        // When the consent preferences do not exist yet, a ConsentHelper is constructed and no ads
        // are requested in this onCreate. Ads load only when the stored "consent" flag is true.
        if (ConsentHelper.preferences == null) {
            new ConsentHelper(this);
        } else {
            if (ConsentHelper.preferences.getBoolean("consent", false)) {

                if (AdPreloader.preloadedAd != null) {
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                }
                loadInterstitialAd();
                loadRewardAd();

                AdRequest adRequest = new AdRequest.Builder().build();
                binding.adView.loadAd(adRequest);

                // With an ad already preloaded, the overlay is shown and FrameTask runs 2000 ms
                // later. Otherwise loading starts and the overlay stays hidden.
                if (AdPreloader.preloadedAd != null) {
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                    // new Handler() binds to the main thread's looper, so FrameTask with code 7
                    // runs on the UI thread after 2000 ms.
                    new Handler().postDelayed(new FrameTask(this, 7), 2000);

                } else {
                    // Load first ad
                    new AdPreloader(this, 0).load(this);
                    binding.loadingLayout.setVisibility(View.INVISIBLE);
                }


                // A native ad that is already preloaded is inflated into the placeholder right
                // away; otherwise an AdPreloader with code 1 is created.
                if (AdPreloader.nativeAd != null) {
                    FrameLayout adContainer = findViewById(R.id.fl_adplaceholdermain);
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(2131492900, null);
                    NativeAd nativeAd = AdPreloader.nativeAd;
                    if (nativeAd == null || adContainer == null) {
                        return;
                    }
                    populateUnifiedNativeAdView(nativeAd, adView, adContainer);
                } else {
                    new AdPreloader(this, 1);
                }
            }
        }


        // Precondition: the launching intent must carry a "category" extra, because a switch on a
        // null String throws NullPointerException.
        this.category = this.getIntent().getStringExtra("category");
        switch (category) {
            case "school":
                // The remote frame index is position + 1, so position 0 loads the file numbered 1.
                // frameResId is set to the "outputimg" drawable.
                this.frameResId = this.getResources().getIdentifier("outputimg", "drawable", this.getPackageName());
                position = this.getIntent().getIntExtra("position", 0);
                String url = "https://203.0.113.10/kidsphotoframe/school/school" + "_" + (position + 1) + ".webp";
                Glide.with(this).load(ServerAddress.url(url)).into(binding.frameImage);
                break;
            default:
                // Resolves the drawable named category + "_1"; for a category abc that is "abc_1".
                // When no such drawable exists the id stays 0, NO_FRAME.
                this.frameResId = this.getResources().getIdentifier(this.category + "_" + 1, "drawable", this.getPackageName());
                break;
        }
        // Runs for every category, so the school branch also passes its "outputimg" bitmap to
        // BitmapLoadTarget with code 2.
        Glide.with(this).asBitmap().load(this.frameResId).into(new BitmapLoadTarget(this, 2));


        // Click behaviour lives in ClickHandler; the number picks which action each button runs.
        binding.previewClose2.setOnClickListener(new ClickHandler(this, 23));

        binding.previewClose.setOnClickListener(new ClickHandler(this, 24));
        binding.settingsButton.setOnClickListener(new ClickHandler(this, 25));
        binding.lockAnim.startAnimation(AnimationUtils.loadAnimation(this, 2130771999));
    }

    @Override
    public final void onDestroy() {
        // Each bitmap is recycled and then set to null, so later code sees null rather than a
        // recycled bitmap.
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        if (filteredBitmap != null) {
            filteredBitmap.recycle();
            filteredBitmap = null;
        }
        if (renderedBitmap != null) {
            renderedBitmap.recycle();
            renderedBitmap = null;
        }
        // Drop references to the loaded ads
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        if (rewardAd != null) {
            rewardAd = null;
        }


        // Destroys the banner ad before the binding that holds it is released.
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        binding.effectsLayout.removeAllViews();
        binding.framesGrid.removeAllViews();
        binding.rootContainer.removeAllViews();
        // The binding is null from here on, so nothing later in this method can use it.
        binding = null;
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        try {
            // Also removes the cache directory itself, not only its contents. Any exception is
            // caught and ignored, so teardown still reaches super.onDestroy.
            deleteRecursively(getCacheDir());
        } catch (Exception ignored) {

        }
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }


    /**
     * Both loaders request a RewardedAd with ad unit ids taken from string resources; the callback
     * code (0 here, 1 below) tells AdLoaderCallback which request finished.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, this.getResources().getString(2131820755), adRequest, new AdLoaderCallback(this, 0));
    }

    public final void loadRewardAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, this.getResources().getString(2131820756), adRequest, new AdLoaderCallback(this, 1));
    }

    /**
     * Keeps the smaller of the two ratios, so the result fits inside dstWidth by dstHeight with
     * its aspect ratio kept. Example: 4000x3000 into 1080x1920 gives ratios 0.27 and 0.64; 0.27
     * wins, giving 1080x810. The cast truncates, and a smaller source is scaled up.
     */
    public final Bitmap scaleToFit(Bitmap src, int dstWidth, int dstHeight) {
        int originalWidth = src.getWidth();         // Get original width
        int originalHeight = src.getHeight();       // Get original height
        float widthRatio;
        if (originalHeight != dstHeight || originalWidth != dstWidth) {
            widthRatio = (float) dstWidth / originalWidth;
            float heightRatio = (float) dstHeight / originalHeight;
            if (widthRatio >= heightRatio) {
                widthRatio = heightRatio;
            }
            originalHeight = (int) (originalHeight * widthRatio);
            originalWidth = (int) (originalWidth * widthRatio);
        }
        return Bitmap.createScaledBitmap(src, originalWidth, originalHeight, true);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        // nextToggle is made clickable again on every resume.
        binding.nextToggle.setClickable(true);
        super.onResume();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Precondition: the listener must be attached to an ImageView, and all four detector
        // fields must be set before the first event arrives.
        ImageView imgView = (ImageView) view;
        // Handle touch events here.

        this.scaleDetector.onTouchEvent(event);

        this.shoveDetector.handleTouch(event);
        this.rotateDetector.handleTouch(event);
        this.moveDetector.handleTouch(event);

        // Rotation pivots on the centre of the scaled image. With imageWidth 800 and scale 1.5,
        // centerX is 600.
        float centerX = (this.imageWidth * this.scale) / 2;
        float centerY = (this.imageHeight * this.scale) / 2;

        this.matrix.reset();
        this.matrix.postScale(this.scale, this.scale);
        this.matrix.postRotate(this.rotation, centerX, centerY);
        // The order is scale, then rotate about the scaled centre, then translate; changing it
        // would move the pivot. The offset subtracts the scaled size divided by 2.5: a 1200 px
        // scaled width puts the left edge 480 px left of translateX.
        this.matrix.postTranslate(this.translateX - (this.imageWidth * this.scale) / 2.5f, this.translateY - (this.imageHeight * this.scale) / 2.5f);
        imgView.setImageMatrix(this.matrix);
        // getAction also carries the pointer index for secondary pointers, so multi-finger pointer
        // events match none of the cases and leave the panels as they are.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                binding.framesLayout.setVisibility(View.INVISIBLE);
                binding.effectsLayout.setVisibility(View.INVISIBLE);
                break;
            case MotionEvent.ACTION_UP:
                // The layouts come back on lift only when these flags are set. resetTabs
                // clears both flags, so after a reset they stay hidden.
                if (framesPanelOpen) {
                    binding.framesLayout.setVisibility(View.VISIBLE);
                }
                if (effectsPanelOpen) {
                    binding.effectsLayout.setVisibility(View.VISIBLE);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                binding.framesLayout.setVisibility(View.INVISIBLE);
                binding.effectsLayout.setVisibility(View.INVISIBLE);
                break;
        }

        // Returning true consumes the gesture, so the view goes on receiving MOVE and UP events.
        return true;
    }

    /**
     * Registers each asset view by id, fills the headline, hides any optional asset the ad lacks,
     * then binds the ad and makes it the container's only child.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView, FrameLayout frameLayout) {
        // Set the ad asset views.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Hide each optional asset the ad does not provide.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            // A missing icon uses GONE and frees its space; the other missing assets use INVISIBLE
            // and keep theirs.
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(icon.getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd is called after all asset views are registered, so the SDK tracks the assets
        // already filled in.
        nativeAdView.setNativeAd(nativeAd);
        // Removing the old children first keeps only one ad in the placeholder.
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }

    /**
     * Calls AppCompatActivity's onBackPressed directly, skipping the override above, so the
     * default back behaviour runs.
     */
    private void superBackPressed() {
        super.onBackPressed();
    }

}
