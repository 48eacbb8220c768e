package behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Glue stand-in for the app bar behavior's private snap and scroll-child lookup. */
public class AppBarBehavior extends ScrollBehavior {
    public void snapToChildIfNeeded(CoordinatorLayout parent, LiftingBar bar) {
    }

    public static View findFirstScrollingChild(CoordinatorLayout parent) {
        return null;
    }
}
