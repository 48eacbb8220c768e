package anim;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Drives a Lottie view from a ValueAnimator. Kind 2 sets the view's progress to the animated
 * value.
 */
public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final LottieAnimationView view;
    public final int kind;

    public AnimationUpdater(LottieAnimationView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 2:
                view.setProgress((Float) animation.getAnimatedValue());
                break;
            default:
                break;
        }
    }
}
