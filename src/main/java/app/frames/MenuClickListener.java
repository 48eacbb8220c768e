/*
 * Handles clicks from the frame editor's menu buttons, with the constructor's action code choosing
 * the branch in onClick. Every branch reads and writes state on the shared DualFrames activity:
 * its binding views, the two image views, side, the panel-open flags and the two rewarded ad
 * slots. Codes 0 to 4 work the flip panel, the effects menu, the exit layout and a capture of the
 * frame. Codes 5 to 24 apply a numbered filter, 25 and 26 open the image chooser for one side, 27
 * and 28 hide the lock view, and any other code runs the rewarded-ad flow.
 */
package app.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import config.AdFlags;
import app.ads.CallbackDelegate;
import consent.ConsentHelper;
import loading.LoadingDialog;
import app.tasks.BackgroundTask;
import com.dalladex.kidsphotoframes.DualFrames;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import app.util.ViewHelpers;

public final class MenuClickListener implements View.OnClickListener{
   public final DualFrames frames;
   public final int action;

   public MenuClickListener(DualFrames frames, int action) {
      this.action = action;
      this.frames = frames;
   }

   @Override
   public final void onClick( View v) {
      switch(action) {
         case 0:
            frames.resetTabs();
            frames.binding.effectsOverlay.setVisibility(View.INVISIBLE);
            frames.binding.framesGrid.setVisibility(View.INVISIBLE);
            frames.binding.effectsMenu.setVisibility(View.INVISIBLE);
            // The flip tab is tinted before any image check, so it is tinted even when the
            // no-image toast shows. That path then reaches the resetTabs call after the chain.
            ViewHelpers.tint( frames, 2131034900, frames.binding.flipButton);
            frames.binding.flipLabel.setTextColor(frames.getResources().getColor(2131034900));
            // The first tap shows the flip panel, sets flipPanelOpen and returns before resetTabs. A
            // second tap hides it and falls through to resetTabs. With one image, side is set to
            // that image; with both, side is left unchanged.
            if(frames.rightImage.getDrawable() == null && frames.leftImage.getDrawable() == null) {
               Toast.makeText(frames, "Add images to flip.", Toast.LENGTH_SHORT).show();
            } else if(frames.rightImage.getDrawable() != null && frames.leftImage.getDrawable() != null) {
               if(frames.binding.flipPanel.getVisibility() != View.VISIBLE) {
                  frames.flipPanelOpen = true;
                  frames.binding.flipPanel.setVisibility(View.VISIBLE);
                  return;
               }
               frames.binding.flipPanel.setVisibility(View.INVISIBLE);
            } else if(frames.rightImage.getDrawable() != null && frames.leftImage.getDrawable() == null) {
               frames.side = "right";
               if(frames.binding.flipPanel.getVisibility() != View.VISIBLE) {
                  frames.flipPanelOpen = true;
                  frames.binding.flipPanel.setVisibility(View.VISIBLE);
                  return;
               }
               frames.binding.flipPanel.setVisibility(View.INVISIBLE);
            } else {
               frames.side = "left";
               if(frames.binding.flipPanel.getVisibility() != View.VISIBLE) {
                  frames.flipPanelOpen = true;
                  frames.binding.flipPanel.setVisibility(View.VISIBLE);
                  return;
               }
               frames.binding.flipPanel.setVisibility(View.INVISIBLE);
            }

            frames.resetTabs();
            return;
         case 1:
            frames.binding.effectsMenu.setVisibility(View.INVISIBLE);
            break;
         case 2:
            frames.resetTabs();
            frames.binding.framesGrid.setVisibility(View.INVISIBLE);
            frames.binding.flipPanel.setVisibility(View.INVISIBLE);
            // The effects overlay takes priority: when it is showing, this click only hides it and
            // resets the tabs at the end of the case, without touching the effects menu.
            if(frames.binding.effectsOverlay.getVisibility() != View.VISIBLE) {
               // With no image there is nothing to apply effects to, so the tabs are reset and the
               // click ends with a toast.
               if(frames.rightImage.getDrawable() == null && frames.leftImage.getDrawable() == null) {
                  frames.resetTabs();
                  Toast.makeText(frames, "Add images to apply effects.", Toast.LENGTH_SHORT).show();
                  return;
               }

               // Each image combination below toggles the effects menu the same way and differs
               // only in whether side is forced to the one image present. For example, with only
               // the right image set, side becomes "right" before the menu opens.
               if(frames.rightImage.getDrawable() != null && frames.leftImage.getDrawable() != null) {
                  if(frames.binding.effectsMenu.getVisibility() == View.VISIBLE) {
                     frames.binding.effectsMenu.setVisibility(View.INVISIBLE);
                     frames.resetTabs();
                     return;
                  }

                  ViewHelpers.tint(frames, 2131034900, frames.binding.effectsButton);
                  frames.binding.effectsLabel.setTextColor(frames.getResources().getColor(2131034900));
                  frames.binding.effectsMenu.setVisibility(View.VISIBLE);
               } else if(frames.rightImage.getDrawable() != null && frames.leftImage.getDrawable() == null) {
                  frames.side = "right";
                  if(frames.binding.effectsMenu.getVisibility() == View.VISIBLE) {
                     frames.binding.effectsMenu.setVisibility(View.INVISIBLE);
                     frames.resetTabs();
                     return;
                  }

                  ViewHelpers.tint(frames, 2131034900, frames.binding.effectsButton);
                  frames.binding.effectsLabel.setTextColor(frames.getResources().getColor(2131034900));
                  frames.binding.effectsMenu.setVisibility(View.VISIBLE);
               } else {
                  frames.side = "left";
                  if(frames.binding.effectsMenu.getVisibility() == View.VISIBLE) {
                     frames.binding.effectsMenu.setVisibility(View.INVISIBLE);
                     frames.resetTabs();
                     return;
                  }

                  ViewHelpers.tint(frames, 2131034900, frames.binding.effectsButton);
                  frames.binding.effectsLabel.setTextColor(frames.getResources().getColor(2131034900));
                  frames.binding.effectsMenu.setVisibility(View.VISIBLE);
               }

               // The title and effectsMenuOpen are set only when the menu opens, not when it closes.
               frames.binding.titleText.setText("Effects");
               frames.effectsMenuOpen = true;
               return;
            }

            frames.binding.effectsOverlay.setVisibility(View.INVISIBLE);
            frames.resetTabs();
            break;
         case 3:
            // This only shows exitLayout and tints the back toggle; no other panel is hidden here.
            frames.binding.exitLayout.setVisibility(View.VISIBLE);
            ViewHelpers.tint( frames, 2131034900, frames.binding.backToggle);
            frames.binding.backLabel.setTextColor(frames.getResources().getColor(2131034900));
            break;
         case 4:
            // The loading dialog is shown before the image check, and LoadingDialog.reset is
            // called only in the else branch, where there is nothing to capture.
            LoadingDialog.show(frames);
            frames.resetTabs();
            frames.binding.flipPanel.setVisibility(View.INVISIBLE);
            frames.binding.framesGrid.setVisibility(View.INVISIBLE);
            frames.binding.effectsOverlay.setVisibility(View.INVISIBLE);
            frames.binding.effectsMenu.setVisibility(View.INVISIBLE);
            ViewHelpers.tint(frames, 2131034900, frames.binding.nextToggle);
            frames.binding.nextLabel.setTextColor(frames.getResources().getColor(2131034900));
            if(frames.rightImage.getDrawable() != null && frames.leftImage.getDrawable() != null) {
               // The drawing-cache copy is used only for its width and height. The view is then
               // drawn again onto a fresh ARGB_8888 bitmap of that size, and that second bitmap is
               // what the task receives.
               frames.binding.captureView.setDrawingCacheEnabled(true);
               // The cache is copied before setDrawingCacheEnabled(false), which releases it.
               Bitmap bitmap = Bitmap.createBitmap(frames.binding.captureView.getDrawingCache());
               frames.binding.captureView.setDrawingCacheEnabled(false);
               Bitmap capture = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
               Canvas canvas = new Canvas(capture);
               frames.binding.captureView.draw(canvas);
               // The capture is handed to BackgroundTask on a new single-thread executor so the
               // work runs off the UI thread. The executor itself is passed along with this
               // listener and the code 14.
               Executor executor = Executors.newSingleThreadExecutor();
               executor.execute(new BackgroundTask(this, capture, executor, 14));
            } else {
               Toast.makeText(frames, "Add images to continue.", Toast.LENGTH_SHORT).show();
               frames.resetTabs();
               LoadingDialog.reset();
            }
            break;
         // Although it is written before case 5, default runs only for action codes that match no
         // case, that is, below 0 or above 28. Every path in it returns, so nothing falls into
         // case 5.
         default:
            if(frames.isNetworkConnected()) {
               String message;
               if(frames.isNetworkConnected()) {
                  // The primary ad is tried first and the secondary only when the primary slot is
                  // empty; adShowing is set before show. The primary's reward goes to
                  // ImagePickCallback, which removes the lock and unlocks startIndex, and the
                  // secondary's goes to CallbackDelegate with code 3.
                  if(frames.primaryAd != null) {
                     AdFlags.adShowing = true;
                     frames.primaryAd.show(frames, new ImagePickCallback(frames));
                     frames.primaryAd.setFullScreenContentCallback(new DualFramesAdCallback(frames, 0));
                     return;
                  }

                  if(frames.secondaryAd != null) {
                     AdFlags.adShowing = true;
                     frames.secondaryAd.show(frames, new CallbackDelegate(frames, 3));
                     frames.secondaryAd.setFullScreenContentCallback(new DualFramesAdCallback(frames, 1));
                     return;
                  }

                  // With neither ad loaded, both are reloaded only when the stored consent is
                  // true. If the consent preferences do not exist yet, a ConsentHelper is built
                  // instead. Either way this click ends with the no-ad toast.
                  if(ConsentHelper.preferences != null ) {
                     if (ConsentHelper.preferences.getBoolean("consent", false)) {
                        frames.loadPrimaryAd();
                        frames.loadSecondaryAd();
                     }
                  } else new ConsentHelper((Context) frames);

                  message = "There is no ad,please try later";
               } else {
                  message = "Please try to connect the internet to watch video ad";
               }

               Toast.makeText(frames, message, Toast.LENGTH_SHORT).show();
               return;
            }

            Toast.makeText(frames, "Please try to connect the internet", Toast.LENGTH_SHORT).show();
            return;
         // Codes 5 to 24 each pass applyFilter the clicked view and a filter number four lower
         // than the code: code 5 gives filter 1 and code 24 gives filter 20.
         case 5:
            frames.applyFilter(v, 1);
            return;
         case 6:
            frames.applyFilter(v, 2);
            return;
         case 7:
            frames.applyFilter(v, 3);
            return;
         case 8:
            frames.applyFilter(v, 4);
            return;
         case 9:
            frames.applyFilter(v, 5);
            return;
         case 10:
            frames.applyFilter(v, 6);
            return;
         case 11:
            frames.applyFilter(v, 7);
            return;
         case 12:
            frames.applyFilter(v, 8);
            return;
         case 13:
            frames.applyFilter(v, 9);
            return;
         case 14:
            frames.applyFilter(v, 10);
            return;
         case 15:
            frames.applyFilter(v, 11);
            return;
         case 16:
            frames.applyFilter(v, 12);
            return;
         case 17:
            frames.applyFilter(v, 13);
            return;
         case 18:
            frames.applyFilter(v, 14);
            return;
         case 19:
            frames.applyFilter(v, 15);
            return;
         case 20:
            frames.applyFilter(v, 16);
            return;
         case 21:
            frames.applyFilter(v, 17);
            return;
         case 22:
            frames.applyFilter(v, 18);
            return;
         case 23:
            frames.applyFilter(v, 19);
            return;
         case 24:
            frames.applyFilter(v, 20);
            return;
         // The add button is made unclickable before the chooser opens, and a FrameTask with code
         // 4 is posted on this thread's Handler to run 1000 ms later. Case 26 does the same for
         // the right side with code 5.
         case 25:
            frames.addLeftButton.setClickable(false);
            frames.side = "left";
            frames.openChooser("left");
            (new Handler()).postDelayed(new FrameTask(this, 4), 1000L);
            return;
         case 26:
            frames.addRightButton.setClickable(false);
            frames.side = "right";
            frames.openChooser("right");
            (new Handler()).postDelayed(new FrameTask(this, 5), 1000L);
            return;
         // Codes 27 and 28 behave identically: each only hides the lock view and records no
         // unlock, unlike the reward path in ImagePickCallback.
         case 27:
            frames.binding.lockView.setVisibility(View.GONE);
            return;
         case 28:
            frames.binding.lockView.setVisibility(View.GONE);
            return;
      }
   }
}
