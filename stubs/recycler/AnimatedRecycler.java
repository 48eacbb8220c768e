package recycler;

/**
 * Glue stand-in for a recycler view's package-private animator state (FrameTask kind 16): its
 * item animator and the "animator runner posted" flag.
 */
public class AnimatedRecycler {
    public RowAnimator itemAnimator;
    public boolean postedAnimatorRunner;
}
