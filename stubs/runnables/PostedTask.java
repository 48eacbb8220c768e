package runnables;

import handles.TaskHandle;

/** Glue stand-in (consent SDK internal): a task posted to the main thread. */
public class PostedTask implements Runnable {
    public PostedTask(TaskHandle handle, int kind) {
    }

    @Override
    public void run() {
    }
}
