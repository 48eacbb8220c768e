/*
 * Handles three buttons of the DualFrames screen, with the mode given at construction choosing the
 * button. Mode 0 confirms leaving: it hides the exit prompt, finishes the activity and runs the
 * super back-press, then restores the back button's tint and label colour. Mode 1 dismisses the
 * prompt without leaving and restores the same colours. Every other mode resets the tabs, hides
 * the effects overlay, effects menu and flip panel, and then toggles the frames grid, so that the
 * grid is the only one of those panels that can be open.
 */
package app.frames;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.dalladex.kidsphotoframes.DualFrames;
import app.util.ViewHelpers;

public final class DualFramesButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final DualFrames activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DualFrames dualFrames = this.activity;
                // INVISIBLE keeps the space of the exit layout. The back icon and
                // text colors are reset after finish() and callSuperBackPressed.
                dualFrames.binding.exitLayout.setVisibility(View.INVISIBLE);
                dualFrames.finish();
                DualFrames.callSuperBackPressed(dualFrames);
                ViewHelpers.tint(dualFrames, 2131034913, dualFrames.binding.backToggle);
                dualFrames.binding.backLabel.setTextColor(dualFrames.getResources().getColor(2131034916));
                break;
            case 1:
                DualFrames dualFrames2 = this.activity;
                // Does the same reset as mode 0 but without finish(), so the activity stays open.
                dualFrames2.binding.exitLayout.setVisibility(View.INVISIBLE);
                ViewHelpers.tint(dualFrames2, 2131034913, dualFrames2.binding.backToggle);
                dualFrames2.binding.backLabel.setTextColor(dualFrames2.getResources().getColor(2131034916));
                break;
            default:
                DualFrames dualFrames3 = this.activity;
                dualFrames3.resetTabs();
                dualFrames3.binding.effectsOverlay.setVisibility(View.INVISIBLE);
                dualFrames3.binding.effectsMenu.setVisibility(View.INVISIBLE);
                dualFrames3.binding.flipPanel.setVisibility(View.INVISIBLE);
                // Any state other than VISIBLE counts as hidden and leads to showing
                // the panel with its enter animation.
                if (dualFrames3.binding.framesGrid.getVisibility() != View.VISIBLE) {
                    dualFrames3.binding.framesGrid.setVisibility(View.VISIBLE);
                    // framesPanelOpen is set only when the panel opens; closing it leaves the flag as
                    // it is.
                    dualFrames3.framesPanelOpen = true;
                    dualFrames3.binding.titleText.setText("Frames");
                    // The enter animation starts only after the grid has been made visible, so it
                    // plays on a view that is shown.
                    dualFrames3.binding.framesGrid.startAnimation(AnimationUtils.loadAnimation(dualFrames3, 2130771981));
                    ViewHelpers.tint(dualFrames3, 2131034900, dualFrames3.binding.framesToggle);
                    dualFrames3.binding.framesLabel.setTextColor(dualFrames3.getResources().getColor(2131034900));
                } else {
                    // The exit animation plays after the grid is already INVISIBLE, and this
                    // branch does not change the title or the frames tab colours.
                    dualFrames3.binding.framesGrid.setVisibility(View.INVISIBLE);
                    dualFrames3.binding.framesGrid.startAnimation(AnimationUtils.loadAnimation(dualFrames3, 2130771980));
                }
                break;
        }
    }

    public DualFramesButtonClickListener(DualFrames dualFrames, int mode) {
        this.mode = mode;
        this.activity = dualFrames;
    }
}
