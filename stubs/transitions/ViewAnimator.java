package transitions;

import android.view.View;

/** Glue stand-in for an alert layout's scroll indicators (BackgroundTask kind 13). */
public class ViewAnimator {
    public View root;

    public static void transition(View root, View top, View bottom) {
    }
}
