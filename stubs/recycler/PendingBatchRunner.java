package recycler;

import java.util.ArrayList;

/** Glue stand-in for the runnable that starts one batch (0 moves, 1 changes, 2 additions). */
public class PendingBatchRunner implements Runnable {
    public final StandardRowAnimator animator;
    public final ArrayList batch;
    public final int kind;

    public PendingBatchRunner(StandardRowAnimator animator, ArrayList batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        batch.clear();
    }
}
