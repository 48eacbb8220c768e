package runnables;

import state.AppState;

/**
 * Posted 4 s after the chooser gets a camera (kind 1) or gallery (kind 2) result; it clears the
 * chooser's active flag.
 */
public final class ResetActiveTask implements Runnable {
    public final int kind;

    public ResetActiveTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        AppState.active = false;
    }
}
