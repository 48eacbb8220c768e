package tasks;

/**
 * The job a frames strip posts 500 ms after it is set up (kind 3: DualFrames, kind 4:
 * EditActivity). It is given no reference to the screen, so it has nothing to act on.
 */
public final class NoOpTask implements Runnable {
    public final int kind;

    public NoOpTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
