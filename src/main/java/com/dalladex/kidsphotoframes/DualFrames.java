/*
 * Runs an editor screen that sets two photos, one per side, inside a chosen frame, applies preset
 * filters to either side, and shows ads only after consent is stored. onCreate reads the frame
 * position from the launching intent, fills the frame strip, starts an asynchronous Glide load of
 * that frame's drawable, and attaches listener objects that each get this activity plus an integer
 * code. Those listeners, the image-pick callback and the ad callbacks share state through the
 * public fields, so most fields here are written from outside this class. applyFilter depends on
 * side, the per-side source bitmaps and the image views from inflateFrame already being set.
 * onDestroy recycles every bitmap the activity holds and clears the cache directory.
 */
package com.dalladex.kidsphotoframes;

import consent.ConsentHelper;

import filters.ToneFilter;

import tasks.NoOpTask;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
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
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.nativead.NativeAd;
import app.binding.EditorViewBinding;
import app.frames.BitmapLoadTarget;
import app.frames.DualFramesButtonClickListener;
import app.frames.FrameAdapter;
import app.frames.MenuClickListener;
import app.frames.ToolbarClickListener;
import app.frames.DelayedTaskRunnable;
import app.frames.DualFramesAdLoadCallback;
import app.frames.ImagePickCallback;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import app.util.ViewHelpers;

import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.AppCompatActivity;

import loader.AdPreloader;

import databinding.DataBindingUtil;

import geometry.CurvePoint;

import subfilters.VignetteSubFilter;
import subfilters.PresetSubFilter;
import subfilters.ToneCurveFilter;

import java.io.File;
import java.util.List;

public class DualFrames extends AppCompatActivity
{
	/**
	 * Set once in onCreate from the inflated layout; onDestroy nulls it, so nothing may touch it
	 * after destruction.
	 */
	public EditorViewBinding binding;
	/**
	 * The filter button that currently shows the highlight background; applyFilter clears its
	 * background before moving the highlight to the tapped button.
	 */
	public ImageButton selectedButton;
	public ImageButton addLeftButton, addRightButton;
	public ImageView previewImage;
	/**
	 * Horizontal strip of frame choices; it is scrolled near the frame passed in the intent.
	 */
	public FrameAdapter frameAdapter;
	public View frameView;
	public RelativeLayout frameContainer;
	/**
	 * These three panel flags are all set to false together by resetTabs.
	 */
	public boolean framesPanelOpen = false;
	public boolean effectsMenuOpen = false;
	public boolean flipPanelOpen = false;
	/**
	 * Chooses which half a filter edits: exactly "left" means the left image, and any other
	 * non-null value means the right one; captureDrawable and applyFilter throw while it is null.
	 */
	public String side = null;
	public ImageView leftImage, rightImage, overlayImage;
	/**
	 * sourceBitmap must be set before inflateFrame runs, because its width and height size the
	 * frame container, frame holder and capture view.
	 */
	public Bitmap sourceBitmap, scaledBitmap;
	public Bitmap leftSourceBitmap, rightSourceBitmap,spareBitmap,backupBitmap;
	public Bitmap leftBitmap, rightBitmap, workBitmap,filteredBitmap;
	public ToneFilter currentFilter;
	/**
	 * Registered as a field initializer, so registration happens while the activity is being
	 * constructed, before it starts, as the Activity Result API requires; picks launched from
	 * openChooser come back through ImagePickCallback.
	 */
	public final ActivityResultLauncher<Intent> activityLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickCallback(this));


	/**
	 * Prefix of the keys written by markPointUnlocked, e.g. "school" plus 3 gives "school3".
	 */
	public String frameType = "school";

	public int screenWidth, screenHeight;
	/**
	 * Zero-based frame number from the intent's "position" extra; inflateFrame and the drawable
	 * name both add 1 to it.
	 */
	public int frameIndex = 0;
	public int startIndex = 1;
	public boolean flipped = true;
	public final static int INITIAL_VALUE = 0;
	public RewardedAd primaryAd,secondaryAd;
	public ImageView selectedThumbnail;
	public Bitmap pickedBitmap;


	/**
	 * Puts the toolbar back in its neutral state: all panel flags off, the default title, and the
	 * same tint and label colour on the frames, flip, swap, effects and next controls.
	 */
	public final void resetTabs() 
	{
		framesPanelOpen = false;
		effectsMenuOpen = false;
		flipPanelOpen = false;

		binding.titleText.setText("Edit Image");

		ViewHelpers.tint(this, 2131034913,binding.framesToggle);
		binding.framesLabel.setTextColor(getResources().getColor(2131034916));

		ViewHelpers.tint(this, 2131034913,binding.flipButton);
		binding.flipLabel.setTextColor(getResources().getColor(2131034916));

		ViewHelpers.tint(this, 2131034913,binding.swapButton);
		binding.swapLabel.setTextColor(getResources().getColor(2131034916));

		ViewHelpers.tint(this, 2131034913,binding.effectsButton);
		binding.effectsLabel.setTextColor(getResources().getColor(2131034916));

		ViewHelpers.tint(this, 2131034913,binding.nextToggle);
		binding.nextLabel.setTextColor(getResources().getColor(2131034916));
	}

	@Override
	public final void onBackPressed() 
	{
		// Back closes one layer at a time: unlock popup first, then effects panel, and after that it
		// only toggles the exit dialog, so back alone never leaves this screen.
		if (binding.lockView.getVisibility() == View.VISIBLE) 
		{		
			binding.lockView.setVisibility(View.GONE);	
		}	
		else if(binding.effectsOverlay.getVisibility() == View.VISIBLE)
		{
			// INVISIBLE keeps the panel's layout space, unlike the GONE used for the unlock popup.
			binding.effectsOverlay.setVisibility(View.INVISIBLE);	
		}
		else
		{
			// Only the exit dialog toggles here, and the back control's tint and label colour
			// follow it so they show whether the dialog is open.
			if(binding.exitLayout.getVisibility() == View.VISIBLE)
			{
				binding.exitLayout.setVisibility(View.INVISIBLE);
				ViewHelpers.tint(this, 2131034913,binding.backToggle);
				binding.backLabel.setTextColor(getResources().getColor(2131034916));
			}
			else
			{
				binding.exitLayout.setVisibility(View.VISIBLE);
				ViewHelpers.tint(this, 2131034900,binding.backToggle);
				binding.backLabel.setTextColor(getResources().getColor(2131034900));

			}
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		// Fullscreen is set before setContentView so the inflated layout gets the whole window.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		binding = (EditorViewBinding) DataBindingUtil.setContentView(this, 2131492894);

		// A null preference store means consent has never been set up here: the else branch starts
		// the consent flow and no ad loads in this run. Stored but refused consent also skips
		// every ad call.
		SharedPreferences prefs = ConsentHelper.preferences;
		if(prefs != null)
		{
			boolean consented = prefs.getBoolean("consent", false);
			if(consented)
			{
				// A preloaded ad shows the overlay and runs the delayed task after 2 seconds;
				// otherwise a fresh load starts and the overlay stays hidden until then.
				if(AdPreloader.preloadedAd != null )
				{
					binding.loadingLayout.setVisibility(View.VISIBLE);

					new Handler().postDelayed(new DelayedTaskRunnable(this, 0), 2000);

				}
				else
				{
					new AdPreloader(this,0).load(this);
					binding.loadingLayout.setVisibility(View.INVISIBLE);
				}

				// Both rewarded ads are requested on every consented start, whichever branch ran
				// above.
				loadPrimaryAd();
				loadSecondaryAd();

				// Fills a native ad view with the preloaded native ad; if none is ready yet, the
				// else branch creates a preloader instead.
				if (AdPreloader.nativeAd != null) 
				{
					
						FrameLayout adContainer = findViewById(2131296665);
						NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(2131492900, null);
						NativeAd nativeAd = AdPreloader.nativeAd;
						// nativeAd was already checked above, so in practice this guards the
						// container lookup. The return leaves onCreate completely, so none of the
						// listeners, the frame strip or the frame load below get set up.
						if (nativeAd == null || adContainer == null) 
						{
							return;
						}

						// Each asset view has to be registered with the ad view before
						// setNativeAd, so the ad view knows which child shows which asset.
						adView.setMediaView(adView.findViewById(2131296360));
						adView.setHeadlineView(adView.findViewById(2131296359));
						adView.setBodyView(adView.findViewById(2131296357));
						adView.setCallToActionView(adView.findViewById(2131296358));

						adView.setIconView(adView.findViewById(2131296356));
						adView.setPriceView(adView.findViewById(2131296361));
						adView.setStarRatingView(adView.findViewById(2131296362));
						adView.setStoreView(adView.findViewById(2131296363));
						adView.setAdvertiserView(adView.findViewById(2131296355));

						((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());

						// For each optional asset, a null value hides its view and a value both
						// fills it and makes it visible again. The icon uses GONE, so it frees its
						// space, while the others use INVISIBLE and keep theirs.
						if(nativeAd.getBody() == null)
						{
							adView.getBodyView().setVisibility(View.INVISIBLE);
						}
						else
						{
							adView.getBodyView().setVisibility(View.VISIBLE);
							((TextView)adView.getBodyView()).setText(nativeAd.getBody());
						}

						if(nativeAd.getCallToAction() == null)
						{
							adView.getCallToActionView().setVisibility(View.INVISIBLE);
						}else
						{
							adView.getCallToActionView().setVisibility(View.VISIBLE);
							((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());
						}

						if (nativeAd.getIcon() == null) 
						{
							adView.getIconView().setVisibility(View.GONE);
						}
						else 
						{
							
								((ImageView)adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
								adView.getIconView().setVisibility(View.VISIBLE);
							
						}

						if(nativeAd.getPrice() == null)
						{
							adView.getPriceView().setVisibility(View.INVISIBLE);
						}
						else 
						{
							adView.getPriceView().setVisibility(View.VISIBLE);
							((TextView)adView.getPriceView()).setText(nativeAd.getPrice());
						}

						if(nativeAd.getStore() == null)
						{
							adView.getStoreView().setVisibility(View.INVISIBLE);
						}
						else
						{
							adView.getStoreView().setVisibility(View.VISIBLE);
							((TextView)adView.getStoreView()).setText(nativeAd.getStore());
						}

						if(nativeAd.getStarRating() == null)
						{
							adView.getStarRatingView().setVisibility(View.INVISIBLE);
						}
						else 
						{
							((RatingBar)adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
							adView.getStarRatingView().setVisibility(View.VISIBLE);
						}

						if(nativeAd.getAdvertiser() == null)
						{
							adView.getAdvertiserView().setVisibility(View.INVISIBLE);
						}
						else 
						{
							((TextView)adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
							adView.getAdvertiserView().setVisibility(View.VISIBLE);
						}

						// Binding the ad comes after every asset view is filled; the container is
						// then emptied so only this ad view stays in it.
						adView.setNativeAd(nativeAd);

						adContainer.removeAllViews();
						adContainer.addView(adView);
				}
				else
				{
					new AdPreloader(this,1);
				}

			}
		}
		else
		{
			new ConsentHelper(this);
		}



		// Full display size in pixels, kept in fields for code outside this method; they are not
		// read again here.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		// ToolbarClickListener and MenuClickListener each pick the action from their integer code,
		// so a code has to stay matched to its button here.
		binding.exitYes.setOnClickListener(new DualFramesButtonClickListener(this, 0));
		binding.exitNo.setOnClickListener(new DualFramesButtonClickListener(this, 1));
		binding.framesToggle.setOnClickListener(new DualFramesButtonClickListener(this, 2));


		// The frame strip starts hidden, and the frames control starts with the neutral tint that
		// resetTabs also uses.
		binding.framesGrid.setVisibility(View.GONE);
		ViewHelpers.tint(this, 2131034913,binding.framesToggle);
		binding.framesLabel.setTextColor(getResources().getColor(2131034916));
		binding.flipButton.setOnClickListener(new MenuClickListener(this, 0));
		binding.flipLeft.setOnClickListener(new ToolbarClickListener(this,1));
		binding.flipRight.setOnClickListener(new ToolbarClickListener(this,2));

		binding.effectsMenuClose.setOnClickListener(new MenuClickListener(this, 1));
		binding.effectsButton.setOnClickListener(new MenuClickListener(this, 2));

		binding.effectsMenuLeft.setOnClickListener(new ToolbarClickListener(this,3));
		binding.effectsMenuRight.setOnClickListener(new ToolbarClickListener(this,4));
		binding.addphotoIcon.setOnClickListener(new ToolbarClickListener(this,5));

		binding.photoMenuAddLeft.setOnClickListener(new ToolbarClickListener(this,6));
		binding.photoMenuAddRight.setOnClickListener(new ToolbarClickListener(this,7));
		binding.photoMenuClose.setOnClickListener(new ToolbarClickListener(this,8));

		binding.swapButton.setOnClickListener(new ToolbarClickListener(this,0));

		binding.backToggle.setOnClickListener(new MenuClickListener(this, 3));	
		binding.nextToggle.setOnClickListener(new MenuClickListener(this, 4));


		// Get the intent and extract the selected index
		Intent intent = getIntent();
		// Defaults to frame 0 when the caller passed no position.
		frameIndex = intent.getIntExtra("position", 0);

		frameAdapter = new FrameAdapter(this, 0);
		binding.framesGrid.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
		binding.framesGrid.setAdapter(frameAdapter);

		// Scrolls one position before the selected frame, so frame 0 asks for position -1.
		binding.framesGrid.getLayoutManager().scrollToPosition(frameIndex - 1);

		new Handler().postDelayed(new NoOpTask(3), 500);

		ViewHelpers.tint(this, 2131034916,binding.framesToggle);
		binding.framesLabel.setTextColor(getResources().getColor(2131034916));

		// Drawables are named from 1, so position 5, for example, loads "dualframe_6".
		String imageName = "dualframe_" + (frameIndex + 1);

		int imageResId = getResources().getIdentifier(imageName, "drawable", getPackageName());
		// Glide decodes the frame drawable asynchronously, so its bitmap reaches BitmapLoadTarget
		// only after onCreate has returned.
		com.bumptech.glide.Glide
				.with(this)
				.asBitmap()
				.load(imageResId)
				.into(new BitmapLoadTarget(this, 1));

		// Default selected button
		selectedButton = binding.filter1;

		// Filter buttons 1 to 20 use listener codes 5 to 24, so button n always has code n + 4;
		// codes 25 and 26 are not used on this screen.
		binding.filter1.setOnClickListener(new MenuClickListener(this, 5));
		binding.filter2.setOnClickListener(new MenuClickListener(this, 6));
		binding.filter3.setOnClickListener(new MenuClickListener(this, 7));
		binding.filter4.setOnClickListener(new MenuClickListener(this, 8));
		binding.filter5.setOnClickListener(new MenuClickListener(this, 9));

		binding.filter6.setOnClickListener(new MenuClickListener(this, 10));
		binding.filter7.setOnClickListener(new MenuClickListener(this, 11));
		binding.filter8.setOnClickListener(new MenuClickListener(this, 12));
		binding.filter9.setOnClickListener(new MenuClickListener(this, 13));
		binding.filter10.setOnClickListener(new MenuClickListener(this, 14));

		binding.filter11.setOnClickListener(new MenuClickListener(this, 15));
		binding.filter12.setOnClickListener(new MenuClickListener(this, 16));
		binding.filter13.setOnClickListener(new MenuClickListener(this, 17));
		binding.filter14.setOnClickListener(new MenuClickListener(this, 18));
		binding.filter15.setOnClickListener(new MenuClickListener(this, 19));

		binding.filter16.setOnClickListener(new MenuClickListener(this, 20));
		binding.filter17.setOnClickListener(new MenuClickListener(this, 21));
		binding.filter18.setOnClickListener(new MenuClickListener(this, 22));
		binding.filter19.setOnClickListener(new MenuClickListener(this, 23));
		binding.filter20.setOnClickListener(new MenuClickListener(this, 24));

		binding.previewClose2.setOnClickListener(new MenuClickListener(this, 27));
		binding.previewClose.setOnClickListener(new MenuClickListener(this, 28));
		binding.clearButton.setOnClickListener(new MenuClickListener(this, 29));


		binding.lockAnim.startAnimation(AnimationUtils.loadAnimation(this, 2130771999));

	}

	/**
	 * loadPrimaryAd and loadSecondaryAd differ only in the ad unit string resource and in the
	 * index, 0 or 1, passed to the shared load callback.
	 */
	public final void loadPrimaryAd() 
	{
		AdRequest.Builder options = new AdRequest.Builder();
		AdRequest adRequest = options.build();
		RewardedAd.load(DualFrames.this, getResources().getString(2131820755), adRequest, new DualFramesAdLoadCallback(this,0));
	}

	public final void loadSecondaryAd() 
	{
		AdRequest.Builder options = new AdRequest.Builder();
		AdRequest adRequest = options.build();
		RewardedAd.load(DualFrames.this, getResources().getString(2131820756), adRequest, new DualFramesAdLoadCallback(this,1));
	}


	/**
	 * Returns true only when the first running task has a top activity from another package. An
	 * empty task list, or any exception such as a missing permission or a null service, gives
	 * false.
	 */
	public final boolean isOtherAppOnTop(Context ctx) 
	{
		try 
		{
			ActivityManager am = (ActivityManager) ctx.getSystemService(ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
			if (!tasks.isEmpty()) 
			{
				ComponentName topActivity = tasks.get(0).topActivity;
				if (!topActivity.getPackageName().equals(ctx.getPackageName()))
				{
					return true;
				}
			}
		} 
		catch (Exception e) 
		{
		}
		return false;
	}


	/**
	 * Returns true as soon as any network reports CONNECTED. A missing connectivity service, a
	 * null array or no connected entry gives false.
	 */
	public final boolean isNetworkConnected() 
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

		if (cm != null) 
		{
			NetworkInfo[] info = cm.getAllNetworkInfo();
			if (info != null) 
			{
				for (int i = 0; i < info.length; i++)
				{
					if (info[i].getState() == NetworkInfo.State.CONNECTED) 
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * A horizontal scale of -1 mirrors left to right; createBitmap shifts the result back into
	 * positive coordinates, so the copy has the same width and height as src.
	 */
	public static Bitmap mirrorBitmap(Bitmap src) 
	{

		Matrix matrix = new Matrix();
		matrix.preScale(-1f, 1f);
		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

	}

	/**
	 * The chosen side goes into the "valueimage" extra so the picker result can be matched to a
	 * half. REORDER_TO_FRONT brings an existing chooser activity forward instead of stacking a
	 * second one.
	 */
	public final void openChooser(String side) 
	{
		Intent intent = new Intent(this, ChooseActivity.class);
		intent.putExtra("category",   "dualframes");
		intent.putExtra("valueimage", side);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		activityLauncher.launch(intent);

	}


	/**
	 * onBackPressed below never finishes the activity, and superBackPressed is private, so
	 * this static entry is how listeners reach the default back behaviour.
	 */
	public static void callSuperBackPressed(DualFrames act) 
	{
		act.superBackPressed();
	}

	private void superBackPressed()
	{
		super.onBackPressed();
	}

	/**
	 * Chooses the frame layout for positions 1 to 20 and the overlay drawable for positions 1 to
	 * 15. Positions 16 to 20 keep whatever overlay the layout itself defines. A frameIndex outside
	 * 0 to 19 leaves frameView as it was, and the lookups below then run on that earlier view.
	 */
	public static void inflateFrame(DualFrames act) 
	{

		switch (act.frameIndex + 1) 
		{
			case 1:
				act.frameView = act.getLayoutInflater().inflate(2131492926, null);
				break;

			case 2:
				act.frameView = act.getLayoutInflater().inflate(2131492937, null);
				break;

			case 3:
				act.frameView = act.getLayoutInflater().inflate(2131492939, null);
				break;

			case 4:
				act.frameView = act.getLayoutInflater().inflate(2131492940, null);
				break;

			case 5:
				act.frameView = act.getLayoutInflater().inflate(2131492941, null);
				break;
			case 6:
				act.frameView = act.getLayoutInflater().inflate(2131492942, null);
				break;
			case 7:
				act.frameView = act.getLayoutInflater().inflate(2131492943, null);
				break;
			case 8:
				act.frameView = act.getLayoutInflater().inflate(2131492944, null);
				break;
			case 9:
				act.frameView = act.getLayoutInflater().inflate(2131492945, null);
				break;
			case 10:
				act.frameView = act.getLayoutInflater().inflate(2131492927, null);
				break;
			case 11:
				act.frameView = act.getLayoutInflater().inflate(2131492928, null);
				break;
			case 12:
				act.frameView = act.getLayoutInflater().inflate(2131492929, null);
				break;
			case 13:
				act.frameView = act.getLayoutInflater().inflate(2131492930, null);
				break;
			case 14:
				act.frameView = act.getLayoutInflater().inflate(2131492931, null);
				break;
			case 15:
				act.frameView = act.getLayoutInflater().inflate(2131492932, null);
				break;
			case 16:
				act.frameView = act.getLayoutInflater().inflate(2131492933, null);
				break;
			case 17:
				act.frameView = act.getLayoutInflater().inflate(2131492934, null);
				break;
			case 18:
				act.frameView = act.getLayoutInflater().inflate(2131492935, null);
				break;
			case 19:
				act.frameView = act.getLayoutInflater().inflate(2131492936, null);
				break;

			case 20:
				act.frameView = act.getLayoutInflater().inflate(2131492938, null);
				break;
			default:
				break;
		}

		// The left, right and overlay views are looked up by id, so every frame layout has to
		// contain these ids.
		act.leftImage = act.frameView.findViewById(2131296751);
		act.rightImage = act.frameView.findViewById(2131296933);

		act.overlayImage = act.frameView.findViewById(2131296676);

		switch (act.frameIndex + 1) 
		{
			case 1:
				act.overlayImage.setImageResource(2131165516);
				break;

			case 2:
				act.overlayImage.setImageResource(2131165527);
				break;

			case 3:
				act.overlayImage.setImageResource(2131165529);
				break;

			case 4:
				act.overlayImage.setImageResource(2131165530);
				break;

			case 5:
				act.overlayImage.setImageResource(2131165531);
				break;

			case 6:
				act.overlayImage.setImageResource(2131165532);
				break;

			case 7:
				act.overlayImage.setImageResource(2131165533);
				break;

			case 8:
				act.overlayImage.setImageResource(2131165534);
				break;

			case 9:
				act.overlayImage.setImageResource(2131165535);
				break;

			case 10:
				act.overlayImage.setImageResource(2131165517);
				break;

			case 11:
				act.overlayImage.setImageResource(2131165518);
				break;

			case 12:
				act.overlayImage.setImageResource(2131165519);
				break;

			case 13:
				act.overlayImage.setImageResource(2131165520);
				break;

			case 14:
				act.overlayImage.setImageResource(2131165521);
				break;

			case 15:
				act.overlayImage.setImageResource(2131165522);
				break;

			default:
				break;
		}

		act.frameContainer = act.frameView.findViewById(2131296925);
		// Container, holder and capture view all take the frame bitmap's pixel size, e.g. a 1080 x
		// 1350 frame makes all three 1080 x 1350 pixels. Setting the params before addView means
		// the first layout pass uses that size.
		act.frameContainer.getLayoutParams().width = act.sourceBitmap.getWidth();
		act.frameContainer.getLayoutParams().height = act.sourceBitmap.getHeight();

		act.addLeftButton = act.frameView.findViewById(2131296365);
		act.addRightButton = act.frameView.findViewById(2131296366);

		act.binding.frameHolder.getLayoutParams().width = act.sourceBitmap.getWidth();
		act.binding.frameHolder.getLayoutParams().height = act.sourceBitmap.getHeight();
		act.binding.captureView.getLayoutParams().width = act.sourceBitmap.getWidth();
		act.binding.captureView.getLayoutParams().height = act.sourceBitmap.getHeight();

		// Each call adds another child; nothing here removes an earlier frame view from
		// frameHolder.
		act.binding.frameHolder.addView(act.frameView);
	}

	/**
	 * Resets the current side's view to its unfiltered source before drawing, so every preset
	 * starts from the original photo and filters never stack on each other. The drawable is drawn
	 * into a new ARGB_8888 bitmap at its intrinsic size, and that bitmap becomes workBitmap.
	 */
	public final void captureDrawable() 
	{
		Drawable drawable;

		if (side.equals("left")) 
		{
			leftImage.setImageBitmap(leftSourceBitmap);
			drawable = leftImage.getDrawable();

		}
		else 
		{

			rightImage.setImageBitmap(rightSourceBitmap);
			drawable = rightImage.getDrawable();

		}
		workBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(workBitmap);
		drawable.draw(canvas);
	}

	/**
	 * Records a true flag under frameType plus the number in the "Button_Points" preferences, e.g.
	 * "school7" for point 7 on the default type.
	 */
	public final void markPointUnlocked(int pointNumber) 
	{
		String key = frameType + pointNumber;

		SharedPreferences prefs = getSharedPreferences("Button_Points", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, true);
		editor.apply();
		editor.commit();
	}

	/**
	 * Every preset from 1 to 20 first rebuilds workBitmap from the current side's source. Preset 1
	 * uses that copy as it is. Presets 2 to 20 build a fresh ToneFilter with one overlay, preset
	 * or curve added, and it runs after the switch. Any other preset skips both steps, so the
	 * current side is set to the previous filteredBitmap.
	 */
	public final void applyFilter(View view, int preset) 
	{
		switch (preset) {

			case 1:
			{
				captureDrawable();
				currentFilter = null;
				filteredBitmap = workBitmap;
				break;
			}

			case 2:
			{
				captureDrawable();
				currentFilter = new ToneFilter(2);
				ViewHelpers.addColorOverlay(0.7f,0f,1f,currentFilter);
				break;
			}

			case 3:
			{
				captureDrawable();
				currentFilter = new ToneFilter(2);
				ViewHelpers.addColorOverlay(0.2f,0.2f,0f,currentFilter);
				break;
			}

			case 4:
			{
				captureDrawable();
				currentFilter = new ToneFilter(2);
				PresetSubFilter contrast = new PresetSubFilter(1);
				currentFilter.addSubFilter(contrast);
				break;
			}

			case 5:
			{
				captureDrawable();
				currentFilter = new ToneFilter(2);
				PresetSubFilter brightness = new PresetSubFilter(0);
				currentFilter.addSubFilter(brightness);
				break;
			}

			case 6:
			{
				captureDrawable();
				currentFilter = new ToneFilter(2);
				ViewHelpers.addColorOverlay(0f,0.4f,1f,currentFilter);
				break;
			}

			case 7:
			{
				captureDrawable();
				currentFilter = new ToneFilter(2);
				ViewHelpers.addColorOverlay(0.5f,0.5f,0.5f,currentFilter);
				break;
			}

			case 8:
			{
				captureDrawable();
				currentFilter = new ToneFilter(2);
				ViewHelpers.addColorOverlay(0.1f,1f,0.8f,currentFilter);
				break;
			}

			case 9:
			{
				captureDrawable();
				currentFilter = new ToneFilter(2);
				ViewHelpers.addColorOverlay(0.3f,0.5f,0f,currentFilter);
				break;

			}

			case 10:
			{
				captureDrawable();
				currentFilter = new ToneFilter(2);
				ViewHelpers.addColorOverlay(0.8f,0f,0.5f,currentFilter);
				break;
			}

			case 11:
			{
				captureDrawable();
				currentFilter = new ToneFilter(2);
				ViewHelpers.addColorOverlay(1f,0.5f,0f,currentFilter);
				break;
			}

			case 12:
			{
				captureDrawable();
				currentFilter = new ToneFilter(2);
				ViewHelpers.addColorOverlay(0f,0f,1f,currentFilter);
				break;
			}

			case 13:
			{
				captureDrawable();
				currentFilter = new ToneFilter(2);
				// Passes the same overlay values as preset 11.
				ViewHelpers.addColorOverlay(1f,0.5f,0f,currentFilter);
				break;
			}

			case 14:
			{	
				captureDrawable();
				currentFilter = new ToneFilter(2);
				ViewHelpers.addColorOverlay(0.3f,0f,0.8f,currentFilter);
				break;
			}

			case 15:
			{
				captureDrawable();
				currentFilter = new ToneFilter(2);
				VignetteSubFilter vignette = new VignetteSubFilter(getApplicationContext());
				currentFilter.addSubFilter(vignette);
				break;
			}

			case 16:
			{
				captureDrawable();
				currentFilter = new ToneFilter(2);

				// Three-point curve with fixed ends at 0 and 255; the only difference from preset
				// 19 is the middle point, which is 159 here and 200 there.
				CurvePoint[] curvePoints = new CurvePoint[3];
				curvePoints[0] = new CurvePoint(0f, 0f);
				curvePoints[1] = new CurvePoint(100f, 159f);
				curvePoints[2] = new CurvePoint(255f, 255f);

				ToneCurveFilter toneCurve = new ToneCurveFilter(curvePoints);
				currentFilter.addSubFilter(toneCurve);
				break;
			}

			case 17:
			{
				captureDrawable();
				currentFilter = new ToneFilter(2);
				ViewHelpers.addColorOverlay(0.8f,0f,0f,currentFilter);
				break;
			}

			case 18:
			{
				captureDrawable();
				currentFilter = new ToneFilter(2);
				ViewHelpers.addColorOverlay(0f,0.6f,0f,currentFilter);
				break;
			}

			case 19:
			{
				captureDrawable();
				currentFilter = new ToneFilter(2);

				CurvePoint[] curvePoints = new CurvePoint[3];
				curvePoints[0] = new CurvePoint(0f, 0f);
				curvePoints[1] = new CurvePoint(100f, 200f);
				curvePoints[2] = new CurvePoint(255f, 255f);

				ToneCurveFilter toneCurve = new ToneCurveFilter(curvePoints);
				currentFilter.addSubFilter(toneCurve);

				break;
			}

			case 20:
			{
				captureDrawable();
				currentFilter = new ToneFilter(2);

				PresetSubFilter saturation = new PresetSubFilter(2);
				currentFilter.addSubFilter(saturation);

				break;
			}

			default:
				break;

		}

		// Presets 2 to 20 run the filter built above; preset 1 keeps the unfiltered copy
		if(preset > 1 && preset <= 20)
		{
			filteredBitmap = currentFilter.processFilter(workBitmap);
		}		

		// The result goes to the same half that captureDrawable read from, and the field for that
		// side is replaced without touching the other side.
		if (side.equals("left"))
		{
			leftBitmap = filteredBitmap;
			leftImage.setImageBitmap(leftBitmap);
		}
		else
		{
			rightBitmap = filteredBitmap;
			rightImage.setImageBitmap(rightBitmap);
		}
		if (selectedButton != null) 
		{
			selectedButton.setBackgroundResource(0);
		}

		// view must be an ImageButton, because the cast throws for any other view type; the
		// highlight then moves to it.
		selectedButton = (ImageButton) view;
		selectedButton.setBackgroundResource(2131165797);

		new Handler().postDelayed(new DelayedTaskRunnable(this, 1), 400);

	}

	@Override
	public final void onDestroy() 
	{
		// Every bitmap field is recycled and set to null, and the image views are emptied, so
		// their pixel memory goes back before the activity is gone.
		if (leftBitmap != null)
		{
			leftBitmap.recycle();
			leftBitmap = null;
		}
		if (rightBitmap != null)
		{
			rightBitmap.recycle();
			rightBitmap = null;
		}
		if (sourceBitmap != null)
		{
			sourceBitmap.recycle();
			sourceBitmap = null;
		}
		if (scaledBitmap != null)
		{
			scaledBitmap.recycle();
			scaledBitmap = null;
		}
		if (leftSourceBitmap != null)
		{
			leftSourceBitmap.recycle();
			leftSourceBitmap = null;
		}
		if (rightSourceBitmap != null)
		{
			rightSourceBitmap.recycle();
			rightSourceBitmap = null;
		}
		if (spareBitmap != null)
		{
			spareBitmap.recycle();
			spareBitmap = null;
		}
		if (backupBitmap != null)
		{
			backupBitmap.recycle();
			backupBitmap = null;
		}
		if (workBitmap != null)
		{
			workBitmap.recycle();
			workBitmap = null;
		}
		if (filteredBitmap != null)
		{
			filteredBitmap.recycle();
			filteredBitmap = null;
		}
		if (leftImage != null)
		{
			leftImage.setImageResource(0);
			leftImage = null;
		}
		if (rightImage != null)
		{
			rightImage.setImageResource(0);
			rightImage = null;
		}
		if (overlayImage != null)
		{
			overlayImage.setImageResource(0);
			overlayImage = null;
		}
		if (frameContainer != null)
		{
			frameContainer.removeAllViews();
			frameContainer = null;
		}
		// binding is used here without a null check, so onDestroy expects onCreate to have set it.
		binding.adContainer.removeAllViews();
		binding = null;

		// The garbage collection and finalization calls are only requests to the runtime. Cache
		// deletion errors are swallowed so that super.onDestroy still runs.
		System.runFinalization();
		Runtime.getRuntime().gc();
		System.gc();
		try {
			deleteRecursive(this.getCacheDir());
		} catch (Exception e) {
		}
		Runtime.getRuntime().runFinalization();
		Runtime.getRuntime().gc();
		super.onDestroy();
	}

	/**
	 * Deletes depth first: children, then the directory itself. It stops and returns false at the
	 * first entry that cannot be deleted, leaving later entries in place. For example, a cache
	 * holding file a and folder b with file c deletes a, then c, then b, then the cache directory.
	 * A null or nonexistent path returns false.
	 */
	public final boolean deleteRecursive(File dir) 
	{
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteRecursive(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
			return dir.delete();
		} else if (dir != null && dir.isFile()) {
			return dir.delete();
		} else {
			return false;
		}

	}

	/**
	 * Keeps the aspect ratio by using the smaller of the two ratios. For example, 400 x 300 into
	 * 200 x 200 gives ratios 0.5 and about 0.667, so 0.5 is used and the result is 200 x 150. A
	 * source that already matches the target is scaled to the same size, and the int casts round
	 * each side down.
	 */
	public final Bitmap scaleToFit(Bitmap src, int targetW, int targetH) 
	{
		int srcW = src.getWidth();
		int srcH = src.getHeight();
		if (srcH != targetH || srcW != targetW) 
		{

			float widthRatio = targetW / (float) srcW;
			float heightRatio = targetH / (float) srcH;
			float scaleRatio = widthRatio < heightRatio ? widthRatio : heightRatio;
			targetW = (int) (srcW * scaleRatio);
			targetH = (int) (srcH * scaleRatio);

		}

		return Bitmap.createScaledBitmap(src, targetW, targetH, true);

	}

	@Override
	public final void onResume()
	{
		super.onResume();

	}

}
