package app.frames;

import android.view.View;

import com.dalladex.kidsphotoframes.MainActivity;

import java.util.concurrent.ExecutorService;

/**
 * Runs one action on the MainStartTask activity's loading view, chosen by mode: 0 shows it, 1
 * hides it, and any other value hides it and also shuts down the ExecutorService cast from
 * startupJob.payload.
 */
public final class ProgressVisibilityTask implements Runnable {
    public final int mode;

    public final ExecutorTask startupJob;

    public ProgressVisibilityTask(ExecutorTask job, int taskMode) {
        this.mode = taskMode;
        this.startupJob = job;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = ((MainStartTask) this.startupJob.owner).activity;
                mainActivity.binding.loadingView.setVisibility(View.VISIBLE);
                return;
            case 1:
                ((MainStartTask) this.startupJob.owner).activity.binding.loadingView.setVisibility(View.GONE);
                return;
            // After this shutdown the executor rejects any further tasks, so this case should be
            // the last one posted to it.
            default:
                ((MainStartTask) startupJob.owner).activity.binding.loadingView.setVisibility(View.GONE);
                ((ExecutorService) startupJob.payload).shutdown();
                return;
        }
    }
}
