/*
 * Startup step for the main screen: mode 0 retries the content fetch and starts consent setup on
 * its own thread when online, and any other mode marks the screen as started.
 */
package app.frames;

import com.dalladex.kidsphotoframes.MainActivity;

import consent.ConsentHelper;
import app.util.FetchTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class MainStartTask implements Runnable {
    public final int mode;

    public final MainActivity activity;

    public MainStartTask(MainActivity mainActivity, int startMode) {
        this.mode = startMode;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                // The retry needs both a started screen and a connection.
                if (mainActivity.started && mainActivity.isNetworkConnected()) {
                    // only a retry while the strip is empty: FetchTask appends to the lists
                    if (mainActivity.packageList.isEmpty())
                    new FetchTask(mainActivity, 1).execute(new Void[0]);
                }
                // Consent setup starts only while ConsentHelper.instance is null and the device is
                // online; the new single-thread executor is handed to ExecutorTask mode 14.
                if (ConsentHelper.instance == null && mainActivity.isNetworkConnected()) {
                    Executor executor = Executors.newSingleThreadExecutor();
                    executor.execute(new ExecutorTask(this, executor, 14, false));
                    return;
                }
                return;
            default:
                this.activity.started = true;
                return;
        }
    }

}
