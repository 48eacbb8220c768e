package recycler;

/**
 * Glue stand-in for a recycler view's package-private animator state (FrameTask kind 16), under
 * the names FrameTask reads: M is the item animator, n0 the "animator runner posted" flag.
 */
public class AnimatedRecycler {
    public RowAnimator M;
    public boolean n0;
}
