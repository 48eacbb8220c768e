package behavior;

import android.view.View;

/** Glue stand-in for an app bar's package-private lift state. */
public class LiftingBar {
    public boolean liftOnScroll;

    public boolean setLiftedState(boolean lifted) {
        return false;
    }

    public boolean shouldLift(View target) {
        return false;
    }
}
