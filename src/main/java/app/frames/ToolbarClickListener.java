/*
 * Handles the toolbar's swap, flip, effects and image-menu buttons on the shared DualFrames
 * activity, with the constructor's action code choosing the branch. Each branch sets side, hides
 * or shows binding panels, and reads the paired display and source bitmaps of each image. Flip and
 * swap always change both bitmaps of a pair together, so a side's displayed and source bitmaps
 * stay matched. The effects branches only open the effects overlay for the chosen side.
 */
package app.frames;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import app.runnables.DelayedAction;
import com.dalladex.kidsphotoframes.DualFrames;
import app.util.ViewHelpers;

public final class ToolbarClickListener implements View.OnClickListener{
   public final DualFrames frames;
   public final int action;

   public ToolbarClickListener( DualFrames frames, int action) {
      this.action = action;
      this.frames = frames;
   }

   @Override
   public final void onClick( View view) {
      switch(action) {
         case 1:
            frames.side = "left";
            frames.resetTabs();
            // leftBitmap is checked before the drawable. A set bitmap with an empty image view
            // skips the flip silently, after side has been set and the tabs reset.
            if (frames.leftBitmap == null) {
               Toast.makeText(frames, "Add 1st image to apply flip", Toast.LENGTH_SHORT).show();
            } else if (frames.leftImage.getDrawable() != null) {
               // flipped is one flag shared by both sides. Every flip toggles it and switches the
               // flip button icon to match.
               if (frames.flipped) {
                  frames.flipped = false;
                  frames.binding.flipButton.setImageResource(2131165563);
               } else {
                  frames.flipped = true;
                  frames.binding.flipButton.setImageResource(2131165562);
               }
               // The displayed and source bitmaps both go through mirrorBitmap so the pair stays
               // matched; only the displayed one is put into the view.
               frames.leftBitmap = DualFrames.mirrorBitmap(frames.leftBitmap);
               frames.leftSourceBitmap = DualFrames.mirrorBitmap(frames.leftSourceBitmap);
               frames.leftImage.setImageBitmap(frames.leftBitmap);
               frames.binding.flipPanel.setVisibility(View.INVISIBLE);
            }
            break;
         case 2:
            frames.side = "right";
            frames.resetTabs();
            if (frames.rightBitmap == null) {
               Toast.makeText(frames, "Add 2nd image to apply flip", Toast.LENGTH_SHORT).show();
            } else if (frames.rightImage.getDrawable() != null) {
               // The flag and icon toggle here too. Flipping the left image and then the right
               // switches the icon back, even though each image has been flipped once.
               if (frames.flipped) {
                  frames.flipped = false;
                  frames.binding.flipButton.setImageResource(2131165563);
               } else {
                  frames.flipped = true;
                  frames.binding.flipButton.setImageResource(2131165562);
               }
               frames.rightBitmap = DualFrames.mirrorBitmap(frames.rightBitmap);
               frames.rightSourceBitmap = DualFrames.mirrorBitmap(frames.rightSourceBitmap);
               frames.rightImage.setImageBitmap(frames.rightBitmap);
               frames.binding.flipPanel.setVisibility(View.INVISIBLE);
            }
            break;
         case 3:
            frames.side = "left";
            frames.binding.effectsMenu.setVisibility(View.INVISIBLE);
            // Effects need a bitmap on the chosen side. When there is one, the overlay is shown
            // and its slide animation started; case 4 does the same for the right side.
            if (frames.leftBitmap == null) {
               Toast.makeText(frames, "Add 1st images to apply effects", Toast.LENGTH_SHORT).show();
            } else {
               frames.binding.effectsOverlay.setVisibility(View.VISIBLE);
               Animation slideUp = AnimationUtils.loadAnimation(frames, 2130771981);
               frames.binding.effectsOverlay.startAnimation(slideUp);
            }
            break;
         case 4:
            frames.side = "right";
            frames.binding.effectsMenu.setVisibility(View.INVISIBLE);
            if (frames.rightBitmap == null) {
               Toast.makeText(frames, "Add 2nd images to apply effects", Toast.LENGTH_SHORT).show();
            } else {
               frames.binding.effectsOverlay.setVisibility(View.VISIBLE);
               Animation slideUp = AnimationUtils.loadAnimation(frames, 2130771981);
               frames.binding.effectsOverlay.startAnimation(slideUp);
            }
            break;

         case 5:
            frames.resetTabs();
            frames.binding.flipPanel.setVisibility(View.INVISIBLE);
            frames.binding.effectsMenu.setVisibility(View.INVISIBLE);
            frames.binding.effectsOverlay.setVisibility(View.INVISIBLE);
            frames.binding.framesGrid.setVisibility(View.INVISIBLE);
            // The flip, effects and frames panels are hidden before menuPanel is shown.
            frames.binding.menuPanel.setVisibility(View.VISIBLE);
            break;
         case 6:
            // Cases 6 and 7 close the menu panel and open the chooser for one side, setting side
            // first.
            frames.binding.menuPanel.setVisibility(View.INVISIBLE);
            frames.side = "left";
            frames.openChooser("left");
            break;
         case 7:
            frames.binding.menuPanel.setVisibility(View.INVISIBLE);
            frames.side = "right";
            frames.openChooser("right");
            break;
         case 0:
            frames.resetTabs();
            frames.binding.flipPanel.setVisibility(View.INVISIBLE);
            frames.binding.framesGrid.setVisibility(View.INVISIBLE);
            frames.binding.effectsOverlay.setVisibility(View.INVISIBLE);
            frames.binding.effectsMenu.setVisibility(View.INVISIBLE);
            ViewHelpers.tint(frames, 2131034900, frames.binding.swapButton);
            frames.binding.swapLabel.setTextColor(frames.getResources().getColor(2131034900));
            (new Handler()).postDelayed(new DelayedAction(frames, 9), 300L);
            if (frames.rightImage.getDrawable() != null || frames.leftImage.getDrawable() != null) {
               if (frames.rightImage.getDrawable() != null && frames.leftImage.getDrawable() != null) {
                  // spareBitmap and backupBitmap are temporaries for the swap, and afterwards they
                  // still hold the old left bitmaps. For example, left A and right B become left B
                  // and right A, with spareBitmap left holding A.
                  frames.spareBitmap = frames.leftBitmap;
                  frames.leftBitmap = frames.rightBitmap;
                  frames.rightBitmap = frames.spareBitmap;
                  frames.leftImage.setImageBitmap(frames.leftBitmap);
                  frames.rightImage.setImageBitmap(frames.rightBitmap);
                  frames.backupBitmap = frames.leftSourceBitmap;
                  frames.leftSourceBitmap = frames.rightSourceBitmap;
                  frames.rightSourceBitmap = frames.backupBitmap;
               } else if (frames.rightImage.getDrawable() != null && frames.leftImage.getDrawable() == null) {
                  Toast.makeText(frames, "Add first Image to Swap.", Toast.LENGTH_SHORT).show();
               } else {
                  Toast.makeText(frames, "Add second Image to Swap.", Toast.LENGTH_SHORT).show();
               }
            } else {
               Toast.makeText(frames, "Add images to Swap.", Toast.LENGTH_SHORT).show();
            }
            break;
         default:
            // This is reached for any code other than 0 to 7: it hides the menu panel and resets
            // the tabs.
            frames.binding.menuPanel.setVisibility(View.INVISIBLE);
            frames.resetTabs();
            break;

      }

   }
}
