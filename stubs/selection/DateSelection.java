package selection;

import android.view.View;

/** Glue stand-in for a fragment effect operation: its target view and final state. */
public class DateSelection {
    public Target target;
    public int state;

    public static class Target {
        public View view;
    }
}
