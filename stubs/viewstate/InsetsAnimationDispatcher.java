package viewstate;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;

/** Glue stand-in for the insets-animation start dispatch (package-private in the library). */
public final class InsetsAnimationDispatcher {
    private InsetsAnimationDispatcher() {
    }

    public static void dispatchOnStart(View view, WindowInsetsAnimationCompat animation) {
    }
}
