package effects;

import android.view.View;

/**
 * Glue stand-in for a fragment special-effects operation (package-private in the library): its
 * target view and final state.
 */
public class EffectOperation {
    public Target target;
    public int finalState;

    public static class Target {
        public View view;
    }
}
