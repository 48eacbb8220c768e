/*
 * Routes each button click on the edit screen to one action, chosen by the mode fixed at
 * construction, and works directly on EditActivity's binding, bitmaps and flags. Modes 0 and 1 and
 * the default toggle the flip, effects and frames tools, after calling resetTabs and hiding the
 * other panels. Mode 2 captures the composed layout and hands it to a background task, and 3 to 22
 * apply a filter. Modes 23 to 27 handle the unlock and exit overlays and the ad unlock, and 28
 * opens the frame chooser. Modes 0, 1 and 2 need sourceBitmap and only show a toast when it is
 * null.
 */
package app.frames;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import config.AdFlags;
import app.tasks.BackgroundTask;
import consent.ConsentHelper;
import loading.LoadingDialog;

import com.dalladex.kidsphotoframes.ChooseActivity;
import com.dalladex.kidsphotoframes.EditActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values of 29 and up, and negative values, fall to the
     * frames-menu default.
     */
    public final int mode;
    public final EditActivity activity;

    public ClickHandler(EditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                activity.resetTabs();
                activity.binding.effectsLayout.setVisibility(View.INVISIBLE);
                activity.binding.framesLayout.setVisibility(View.INVISIBLE);

                // Without a loaded photo there is nothing to flip; the panels are already hidden
                // at this point, so only the toast remains.
                if (activity.sourceBitmap == null) {
                    Toast.makeText(activity, "Please add image to flip", Toast.LENGTH_SHORT).show();
                    break;
                }

                // The flip icon and label are tinted with the same colour resource that the other
                // tool branches in this class use.
                activity.binding.flipImage.setColorFilter(activity.getResources().getColor(2131034900));
                activity.binding.flipText.setTextColor(activity.getResources().getColor(2131034900));

                // Runs FrameTask kind 6 after 300 ms on this thread's looper.
                new Handler().postDelayed(new FrameTask(this, 6), 300);

                // flipped alternates on every tap and picks between the two icon resources, so two
                // taps restore both the flag and the icon.
                if (activity.flipped) {
                    activity.flipped = false;
                    activity.binding.flipImage.setImageResource(2131165563);
                } else {
                    activity.flipped = true;
                    activity.binding.flipImage.setImageResource(2131165562);
                }

                // Both bitmaps are mirrored in the same click, so filteredBitmap and sourceBitmap
                // keep the same orientation; the view then shows the filtered copy.
                activity.filteredBitmap = EditActivity.flipHorizontal(activity.filteredBitmap);
                activity.sourceBitmap = EditActivity.flipHorizontal(activity.sourceBitmap);
                activity.binding.photoImage.setImageBitmap(activity.filteredBitmap);
                break;
            }
            case 1: {// Effects Menu
                activity.resetTabs();
                activity.binding.framesLayout.setVisibility(View.INVISIBLE);

                // Like flip, the effects panel needs a photo; framesLayout is hidden before this
                // check, so it closes even when the toast is shown.
                if (activity.sourceBitmap == null) {
                    Toast.makeText(activity, "Please add image to apply effects", Toast.LENGTH_SHORT).show();
                    break;
                }

                // The button toggles the panel. If it is visible, it slides down and hides;
                // otherwise it opens, and effectsPanelOpen is set only then.
                if (activity.binding.effectsLayout.getVisibility() == View.VISIBLE) {
                    Animation slideDown = AnimationUtils.loadAnimation(activity, 2130771980);
                    activity.binding.effectsLayout.startAnimation(slideDown);
                    activity.binding.effectsLayout.setVisibility(View.INVISIBLE);

                } else {
                    activity.effectsPanelOpen = true;
                    activity.binding.titleText.setText("Effects");
                    activity.binding.effectsLayout.setVisibility(View.VISIBLE);
                    Animation slideUp = AnimationUtils.loadAnimation(activity, 2130771981);
                    activity.binding.effectsLayout.startAnimation(slideUp);

                    activity.binding.effectsToggle.setColorFilter(activity.getResources().getColor(2131034900));
                    activity.binding.effectsLabel.setTextColor(activity.getResources().getColor(2131034900));
                }
                break;
            }
            case 2: {// Save
                // The next button is made unclickable and the loading dialog shown before any
                // check, so further taps do nothing during a capture; the no-photo branch below
                // undoes both.
                activity.binding.nextToggle.setClickable(false);
                LoadingDialog.show(activity);

                activity.resetTabs();
                activity.binding.framesLayout.setVisibility(View.INVISIBLE);
                activity.binding.effectsLayout.setVisibility(View.INVISIBLE);

                if (activity.sourceBitmap == null) {
                    Toast.makeText(activity, "Please add image to continue", Toast.LENGTH_SHORT).show();
                    activity.binding.nextToggle.setClickable(true);
                    LoadingDialog.reset();
                    break;
                }

                activity.binding.nextToggle.setColorFilter(activity.getResources().getColor(2131034900));
                activity.binding.nextLabel.setTextColor(activity.getResources().getColor(2131034900));

                // 1. Enable caching for the view you want to capture
                activity.binding.captureLayout.setDrawingCacheEnabled(true);

                // 2. Get the full-size bitmap of the view
                Bitmap bitmap = Bitmap.createBitmap(activity.binding.captureLayout.getDrawingCache());

                // 3. Optionally disable cache after use
                activity.binding.captureLayout.setDrawingCacheEnabled(false);

                // 4. Create a new bitmap of the same size
                Bitmap resizedBitmap = Bitmap.createBitmap(
                        bitmap.getWidth(),
                        bitmap.getHeight(),
                        Bitmap.Config.ARGB_8888
                );

                // 5. Create a Canvas to draw onto the new bitmap
                Canvas canvas = new Canvas(resizedBitmap);

                // 6. Draw the view onto the canvas
                activity.binding.captureLayout.draw(canvas);

                // At this point resizedBitmap holds captureLayout drawn at its own size in
                // ARGB_8888; the cached copy only supplied the width and height. Each save creates
                // its own single-thread executor, which runs BackgroundTask off the UI thread; the
                // executor and the value 15 are passed along with the bitmap.
                Executor executor = Executors.newSingleThreadExecutor();

                executor.execute(new BackgroundTask(this, resizedBitmap, executor, 15));
                break;
            }
            // Modes 3 to 22 all do the same thing: the clicked view goes to applyFilter, so the
            // mode number picks nothing here and any filter choice comes from the view.
            case 3: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 4: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 5: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 6: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 7: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 8: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 9: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 10: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 11: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 12: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 13: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 14: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 15: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 16: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 17: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 18: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 19: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 20: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 21: {// Filters
                activity.applyFilter(v);
                break;
            }
            case 22: {// Filters
                activity.applyFilter(v);
                break;
            }

            // Modes 23 and 24 both only hide the unlock overlay, without unlocking anything.
            case 23: {// Hide unlock layout
                activity.binding.unlockLayout.setVisibility(View.GONE);
                break;
            }
            case 24: {// Hide unlock layout
                activity.binding.unlockLayout.setVisibility(View.GONE);
                break;
            }
            case 25: {// Watch Ad
                // An interstitial is preferred over a reward ad. adShowing is set before
                // showing, and the AdShowCallback, set before show, matches the slot, so the right one is
                // cleared and reloaded afterwards.
                if (!activity.isNetworkConnected()) {
                    Toast.makeText(activity, "Please try to connect the internet", Toast.LENGTH_SHORT).show();
                    break;
                }

                if (activity.isNetworkConnected()) {
                    // The two slots get different reward listeners, UnlockCallback here and
                    // EditResultHandler below, which run the same unlock steps: hide the overlay,
                    // mark the frame recorded in flag, and refresh the strip.
                    if (activity.interstitialAd != null) {
                        AdFlags.adShowing = true;

                        activity.interstitialAd.show(activity, new UnlockCallback(activity));

                        activity.interstitialAd.setFullScreenContentCallback(new AdShowCallback(activity, 0));
                    } else if (activity.rewardAd != null) {
                        AdFlags.adShowing = true;

                        activity.rewardAd.show(activity, new EditResultHandler(activity));

                        activity.rewardAd.setFullScreenContentCallback(new AdShowCallback(activity, 1));
                    } else {
                        // With neither ad ready, a reload is attempted. If ConsentHelper already
                        // holds preferences, both ads are requested only when the stored consent
                        // flag is true; if it holds none, a ConsentHelper is constructed instead.
                        // The toast appears on every one of these paths, since nothing can be
                        // shown on this click.
                        SharedPreferences pref = ConsentHelper.preferences;

                        if (pref != null) {
                            if (pref.getBoolean("consent", false)) {
                                activity.loadInterstitialAd();
                                activity.loadRewardAd();
                            }
                        } else {
                            new ConsentHelper((Context) activity);
                        }
                        Toast.makeText(activity, "There is no ad,please try later", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "Please try to connect the internet to watch video ad", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 26: {// Close activity
                // The exit overlay is hidden, the activity finished and the back press forwarded
                // to the superclass through EditActivity's static helper; the banner container is
                // emptied last.
                activity.binding.exitLayout.setVisibility(View.INVISIBLE);

                activity.finish();
                EditActivity.callSuperBackPressed(activity);
                activity.binding.adContainer.removeAllViews();
                break;
            }
            case 27: {
                // Dismisses the exit overlay and leaves the activity open.
                activity.binding.exitLayout.setVisibility(View.INVISIBLE);
                break;
            }

            case 28: {// Choose another frame
                activity.resetTabs();
                activity.binding.effectsLayout.setVisibility(View.INVISIBLE);
                activity.binding.framesLayout.setVisibility(View.INVISIBLE);

                // The chooser starts only when isOtherAppOnTop reports false, and its result
                // returns through resultLauncher's callback; the category extra is the fixed
                // string singleframes.
                if (!activity.isOtherAppOnTop(activity)) {
                    Intent intent = new Intent(activity, ChooseActivity.class);
                    intent.putExtra("category", "singleframes");
                    activity.resultLauncher.launch(intent);
                }
                break;
            }

            default: { //frames menu
                // Any mode not listed above opens or closes the frames panel, the same way mode 1
                // toggles effects, but no photo is required.
                activity.resetTabs();
                activity.binding.effectsLayout.setVisibility(View.INVISIBLE);

                if (activity.binding.framesLayout.getVisibility() == View.VISIBLE) {

                    activity.binding.framesLayout.setVisibility(View.INVISIBLE);
                    Animation slideDown = AnimationUtils.loadAnimation(activity, 2130771980);
                    activity.binding.framesLayout.startAnimation(slideDown);
                } else {
                    // framesPanelOpen is set only when the frames panel opens.
                    activity.framesPanelOpen = true;
                    activity.binding.titleText.setText("Frames");
                    activity.binding.framesLayout.setVisibility(View.VISIBLE);
                    Animation slideUp = AnimationUtils.loadAnimation(activity, 2130771981);
                    activity.binding.framesLayout.startAnimation(slideUp);
                    activity.binding.framesIcon.setColorFilter(activity.getResources().getColor(2131034900));
                    activity.binding.framesLabel.setTextColor(activity.getResources().getColor(2131034900));
                }
                break;
            }
        }
    }
}
