package recycler;

/** Glue stand-in for a list item animator (FrameTask kind 16). */
public abstract class RowAnimator {
}
