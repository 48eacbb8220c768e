package viewstate;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;

/** Glue stand-in for the insets-animation start dispatch (private in the library). */
public final class ViewStateHelper {
    private ViewStateHelper() {
    }

    public static void applyState(View view, WindowInsetsAnimationCompat animation) {
    }
}
