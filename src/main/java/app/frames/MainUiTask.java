/*
 * Runs on the UI thread to apply a consent decision from MainStartupTask: mode 0 shows the consent
 * view and mode 1 hides it.
 */
package app.frames;

import android.view.View;

import com.dalladex.kidsphotoframes.MainActivity;

import loader.AdPreloader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainUiTask implements Runnable {
    public final int mode;
    public final MainStartupTask startupTask;

    public MainUiTask(MainStartupTask startupTask, int mode) {
        this.mode = mode;
        this.startupTask = startupTask;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                startupTask.activity.binding.consentView.setVisibility(View.VISIBLE);
                break;
            case 1:
                startupTask.activity.binding.consentView.setVisibility(View.GONE);
                break;
            // Hides the view and starts the ad work: an AdPreloader, then the two native ad loads,
            // each on its own new single-thread executor. It then shuts down the executor that ran
            // the consent check.
            default:
                startupTask.activity.binding.consentView.setVisibility(View.GONE);
                new AdPreloader(startupTask.activity, 0);
                MainActivity mainActivity = startupTask.activity;
                ExecutorService homeAdExecutor = Executors.newSingleThreadExecutor();
                homeAdExecutor.execute(new MainStartupTask(mainActivity, homeAdExecutor, 0));

                ExecutorService secondAdExecutor = Executors.newSingleThreadExecutor();
                secondAdExecutor.execute(new MainStartupTask(mainActivity, secondAdExecutor, 2));
                startupTask.executor.shutdown();
                break;
        }
    }
}
