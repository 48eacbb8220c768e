package app.tasks;

import concurrent.ListenableFuture;
import model.WorkSpec;
import workcore.WorkResult;

/** Glue stand-in for the work scheduler's worker wrapper (BackgroundTask kinds 1 and 2). */
public class WorkerRecord {
    public static final String TAG = "WM-WorkerWrapper";
    public WorkSpec spec;
    public Worker worker;
    public ListenableFuture innerFuture;
    public WorkResult result;

    public void onWorkFinished() {
    }

    public interface Worker {
        ListenableFuture startWork();
    }
}
