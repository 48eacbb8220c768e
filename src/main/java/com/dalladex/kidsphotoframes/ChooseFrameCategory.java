/*
 * Displays one frame category and drives the ad and preview buttons. onCreate chooses the pager
 * layout for "kidsframe" or the grid layout with a "Baby Frames" or "Birthday Frames" title for
 * any other category, starts a Glide load into a CategoryImageTarget, and attaches
 * AdButtonClickListener instances with codes 0 to 2. When consent is stored, two rewarded ads are
 * loaded and their results reach AdFieldSetter with codes 0 and 1. onResume refreshes whichever
 * list adapter is in use, and onDestroy releases the background bitmap and ad references and wipes
 * the cache directory.
 */
package com.dalladex.kidsphotoframes;

import consent.ConsentHelper;

import databinding.DataBindingUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import androidx.appcompat.app.AppCompatActivity;

import app.frames.AdButtonClickListener;
import app.frames.AdFieldSetter;
import app.frames.CategoryCallbacks;
import app.frames.CategoryAdapter;
import app.frames.CategoryImageTarget;
import app.frames.FrameListFragment;
import app.frames.FramePagerAdapter;

import java.io.File;

import app.binding.TabsViewBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows one frame category: "kidsframe" shows pagerLayout, every other value gridLayout.
 */
public class ChooseFrameCategory extends AppCompatActivity implements CategoryCallbacks {
    /**
     * saveButtonState prefixes its preference keys with this, e.g. "school" and 3 give "school3".
     */
    public String defaultCategory = "school";
    public FramePagerAdapter pagerAdapter;
    public CategoryAdapter frameAdapter;
    public int screenWidth, screenHeight, initialPage = 1, frameHeight, frameWidth, itemHeight, itemWidth;
    public String category;
    public TextView singleTabText, schoolTabText, dualTabText;
    public Bitmap background;
    /**
     * Both hold RewardedAd objects; onDestroy drops the references.
     */
    public RewardedAd interstitialAd, bannerAd;
    public TabsViewBinding binding;





    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = (TabsViewBinding) DataBindingUtil.setContentView(this, R.layout.activity_choose_frame_category);
        DisplayMetrics metrics = getResources().getDisplayMetrics();

         screenWidth = metrics.widthPixels;
         screenHeight = metrics.heightPixels;
         category = getIntent().getStringExtra("category");

        // The "category" extra must be present; equals on a null category throws
        // NullPointerException here.
        if (category.equals("kidsframe")) {
            binding.pagerLayout.setVisibility(View.VISIBLE);
            binding.gridLayout.setVisibility(View.GONE);
            // The border image is bounded to a sixth of the screen per side, e.g. 1080 x 1920
            // gives 180 x 320.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().load(R.drawable.imgbtmbrdr).override(screenWidth / 6, screenHeight / 6);
            requestBuilder.into(new CategoryImageTarget(this,0));
        } else  {
            switch (category){
                case "baby":{
                    binding.headerTitle.setText("Baby Frames");
                    break;
                }
                // Every category other than "kidsframe" and "baby" gets the birthday title.
                default:{
                    binding.headerTitle.setText("Birthday Frames");
                    break;
                }
            }

            binding.pagerLayout.setVisibility(View.GONE);
            binding.gridLayout.setVisibility(View.VISIBLE);
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().load(R.drawable.img_border).override(screenWidth / 6, screenHeight / 6);
            requestBuilder.into(new CategoryImageTarget(this,1));
        }

        // The three buttons share one listener class and differ only by codes 0, 1 and 2.
        binding.previewClose2.setOnClickListener(new AdButtonClickListener(this,0));
        binding.previewClose.setOnClickListener(new AdButtonClickListener(this,1));
        binding.watchAd.setOnClickListener(new AdButtonClickListener(this,2));

        // Unlike ChooseActivity, there is no network check and no ConsentHelper creation here;
        // without stored preferences or consent, no ad is requested.
        if (ConsentHelper.preferences != null && ConsentHelper.preferences.getBoolean("consent", false)) {
            loadBannerAd();
            loadInterstitialAd();

        }

        Animation slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_left); //load the animation from XML

        binding.lockAnim.startAnimation(slideInAnimation); //start the animation

    }


    /**
     * Marks the item num of defaultCategory as set in the "Button_Points" preferences; keys are
     * only ever written as true here.
     */
    public final void saveButtonState(int num) {
        //Below call will get app shared preferences
        SharedPreferences buttonClickPreferences = getSharedPreferences("Button_Points",
                Context.MODE_PRIVATE);
        String attribute = defaultCategory + num;
        SharedPreferences.Editor prefsEditor = buttonClickPreferences.edit();
        prefsEditor.putBoolean(attribute, true);  //which will store boolean value for later use
        prefsEditor.apply();
        // apply queues the write, and commit then writes the same editor's changes synchronously
        // before returning.
        prefsEditor.commit();
    }

    @Override
    public final void onDestroy() {
        if (background != null) {
            background.recycle();
            background = null;
        }
        // The ad references are dropped and categoryContent is emptied before binding is cleared,
        // since binding is the only path to that view.
        interstitialAd = null;
        bannerAd = null;
        binding.categoryContent.removeAllViews();
        binding = null;
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        try {
            // The whole cache directory is removed, errors ignored, as in ChooseActivity.
            deleteRecursive(getCacheDir());
        } catch (Exception ignored) {
        }
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * Depth-first delete that stops at the first failed child; null or a missing path returns
     * false.
     */
    public final boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(fileOrDirectory, children[i]));
                if (!success) {
                    return false;
                }
            }

            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            return false;
        }
    }

    /**
     * singleTabText, schoolTabText and dualTabText must be assigned before this is called, or it
     * throws NullPointerException; all three get the same color resource.
     */
    public final void resetTabColors() {
        schoolTabText.setTextColor(getResources().getColor(2131034916));
        singleTabText.setTextColor(getResources().getColor(2131034916));
        dualTabText.setTextColor(getResources().getColor(2131034916));
    }

    /**
     * Returns true at the first CONNECTED network reported, false otherwise, including when the
     * manager or its array is null.
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            if (networkInfos != null)
                for (int i = 0; i < networkInfos.length; i++)
                    if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED)
                        return true;
        }
        return false;
    }
    /**
     * The load is asynchronous; the ad unit id comes from the banner_id string and the outcome
     * reaches the AdFieldSetter with code 0.
     */
    public final void loadBannerAd() {
        AdRequest.Builder bundleBuilder = new AdRequest.Builder();
        AdRequest adRequest = bundleBuilder.build();
        RewardedAd.load(this, getResources().getString(R.string.banner_id), adRequest, new AdFieldSetter(this,0));
    }
    /**
     * Same as loadBannerAd but with the interstitial_id string and AdFieldSetter code 1.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder bundleBuilder = new AdRequest.Builder();
        AdRequest adRequest = bundleBuilder.build();
        RewardedAd.load(this, getResources().getString(R.string.interstitial_id), adRequest, new AdFieldSetter(this,1));
    }
    /**
     * Fits bm inside the bounds by the smaller ratio, e.g. 600 x 1200 into 300 x 300 gives ratios
     * 0.5 and 0.25, so 150 x 300.
     */
    public final Bitmap scaleBitmap(Bitmap bm, int maxWidth, int maxHeight) {
        Bitmap scaledBitmap;
        int width = maxWidth;
        int height = maxHeight;
        int original_width = bm.getWidth();
        int original_height = bm.getHeight();
        if (original_height != maxHeight || original_width != maxWidth) {
            float widthRatio = (float) maxWidth / original_width;
            float heightRatio = (float) maxHeight / original_height;
            float ratio = (widthRatio < heightRatio) ? widthRatio : heightRatio;
            height = (int) (original_height * ratio);
            width = (int) (original_width * ratio);

        }
        scaledBitmap = Bitmap.createScaledBitmap(bm, width, height, true);
        return scaledBitmap;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes the adapter matching the layout chosen in onCreate, so rows redraw when the
        // activity comes back to the front.
        switch (category){

            case "kidsframe": {
                int currentItem = binding.viewPager.getCurrentItem();
                if (pagerAdapter != null) {
                    // Asks the pager adapter for the fragment at the visible page and refreshes
                    // that fragment's list; other pages are not touched.
                    FrameListFragment fragment = (FrameListFragment) pagerAdapter.instantiateItem(this.binding.viewPager, currentItem);
                    System.out.println("!@@@@@@@@@@@@@@@#@@@@@@@@@@##@#@##@ cat is ente:" + fragment);
                    RecyclerView.Adapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }


                break;
            }
            default: {


                // frameAdapter may still be null, in which case nothing is refreshed.
                if (frameAdapter != null) {
                    frameAdapter.notifyDataSetChanged();
                }
                break;
            }

        }




    }

    @Override
    public final void onBackPressed() {
        // A visible popupLayout takes the first back press by hiding itself, and the next one
        // closes the activity.
        if (binding.popupLayout.getVisibility() == View.VISIBLE) {
            binding.popupLayout.setVisibility(View.GONE);
            return; // Exit the onBackPressed method to prevent further execution
        }
        super.onBackPressed();

    }


    @Override
    public final void onRestart() {
        super.onRestart();
    }


}
