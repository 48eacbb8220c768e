/*
 * Ends the crop screen's hand-off after the delay FrameTask sets. It reaches the ChooseHolder's
 * activity through owner.target, then hides the loading layout and resets the crop confirm label's
 * text color.
 */
package app.frames;

import android.view.View;

/**
 * posted 500 ms after FrameTask kind 1 handles a choice; the owner's target must be an ExecutorTask whose owner
 * is a ChooseHolder
 */
public final class ChooseHideTask implements Runnable {
    public final int kind;
    public final FrameTask owner;

    public ChooseHideTask(FrameTask owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // All three kinds run identical steps. Kind only records which FrameTask branch posted the
        // task: 0 for dual frames, 1 for single frames, anything else for editing.
        switch (kind) {
            case 0:
                FrameTask dualTask = this.owner;
                ((ChooseHolder) ((ExecutorTask) dualTask.target).owner).activity.binding.loadingLayout.setVisibility(View.INVISIBLE);
                ChooseHolder dualHolder = (ChooseHolder) ((ExecutorTask) dualTask.target).owner;
                dualHolder.activity.binding.cropConfirm.setTextColor(dualHolder.activity.getResources().getColor(2131034916));
                return;
            case 1:
                FrameTask singleTask = this.owner;
                ((ChooseHolder) ((ExecutorTask) singleTask.target).owner).activity.binding.loadingLayout.setVisibility(View.INVISIBLE);
                ChooseHolder singleHolder = (ChooseHolder) ((ExecutorTask) singleTask.target).owner;
                singleHolder.activity.binding.cropConfirm.setTextColor(singleHolder.activity.getResources().getColor(2131034916));
                return;
            default:
                FrameTask editTask = this.owner;
                ((ChooseHolder) ((ExecutorTask) editTask.target).owner).activity.binding.loadingLayout.setVisibility(View.INVISIBLE);
                ChooseHolder editHolder = (ChooseHolder) ((ExecutorTask) editTask.target).owner;
                editHolder.activity.binding.cropConfirm.setTextColor(editHolder.activity.getResources().getColor(2131034916));
                return;
        }
    }
}
