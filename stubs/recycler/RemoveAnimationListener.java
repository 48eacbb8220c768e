/*
 * Restores alpha and drops the holder; unlike the library's listener, it dispatches no
 * remove-finished callback.
 */
package recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/** Glue stand-in for the listener that ends an item's removal fade. */
public class RemoveAnimationListener extends AnimatorListenerAdapter {
    public final StandardRowAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final ViewPropertyAnimator animation;
    public final View view;

    public RemoveAnimationListener(StandardRowAnimator animator, RecyclerView.ViewHolder holder, ViewPropertyAnimator animation, View view) {
        this.animator = animator;
        this.holder = holder;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animation.setListener(null);
        view.setAlpha(1.0f);
        this.animator.runningRemovals.remove(holder);
    }
}
