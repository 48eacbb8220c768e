package app.tasks;

/** Glue stand-in for the work scheduler's execution listener (BackgroundTask kind 0). */
public interface ExecutionListener {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
