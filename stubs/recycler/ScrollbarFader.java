package recycler;

import android.animation.ValueAnimator;

/** Glue stand-in for a fast scroller's private fade state (FrameTask kind 15). */
public class ScrollbarFader {
    public int animationState;
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
}
