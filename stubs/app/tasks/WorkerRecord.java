package app.tasks;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Glue stand-in for work-runtime's androidx.work.impl.WorkerWrapper (BackgroundTask kinds 1 and 2):
 * the fields the caller reads (spec, worker, inner future, result) are package-private there.
 */
public class WorkerRecord {
    public static final String TAG = "WM-WorkerWrapper";
    public WorkSpec spec;
    public ListenableWorker worker;
    public ListenableFuture innerFuture;
    public ListenableWorker.Result result;

    public void onWorkFinished() {
    }
}
