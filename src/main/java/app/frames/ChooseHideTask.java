package app.frames;

import com.google.android.gms.internal.ads.Ct;

/**
 * posted 500 ms after FrameTask kind 1 handles a choice; the owner's target must be a Ct whose h
 * is a ChooseHolder
 */
public final class ChooseHideTask implements Runnable {
    public final int kind;
    public final FrameTask owner;

    public ChooseHideTask(FrameTask frameTask, int i) {
        this.kind = i;
        this.owner = frameTask;
    }

    @Override
    public final void run() {
        // every kind hides the loading layout and restores the continue text colour; kind only
        // records which branch posted the task
        switch (kind) {
            case 0:
                FrameTask dualTask = this.owner;
                ((ChooseHolder) ((Ct) dualTask.target).h).activity.binding.loadingLayout.setVisibility(4);
                ChooseHolder dualHolder = (ChooseHolder) ((Ct) dualTask.target).h;
                dualHolder.activity.binding.continueText.setTextColor(dualHolder.activity.getResources().getColor(2131034916));
                return;
            case 1:
                FrameTask singleTask = this.owner;
                ((ChooseHolder) ((Ct) singleTask.target).h).activity.binding.loadingLayout.setVisibility(4);
                ChooseHolder singleHolder = (ChooseHolder) ((Ct) singleTask.target).h;
                singleHolder.activity.binding.continueText.setTextColor(singleHolder.activity.getResources().getColor(2131034916));
                return;
            default:
                FrameTask editTask = this.owner;
                ((ChooseHolder) ((Ct) editTask.target).h).activity.binding.loadingLayout.setVisibility(4);
                ChooseHolder editHolder = (ChooseHolder) ((Ct) editTask.target).h;
                editHolder.activity.binding.continueText.setTextColor(editHolder.activity.getResources().getColor(2131034916));
                return;
        }
    }
}
