package behavior;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Glue stand-in for a header behavior's fling state (package-private in the library). */
public class ScrollBehavior {
    public OverScroller scroller;

    public int setHeaderTopBottomOffset(CoordinatorLayout parent, View header, int offset) {
        return 0;
    }
}
