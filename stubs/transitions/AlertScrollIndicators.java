package transitions;

import android.view.View;

/**
 * Glue stand-in for an alert layout's scroll indicators (BackgroundTask kind 13): AlertController's
 * package-private manageScrollIndicators.
 */
public class AlertScrollIndicators {
    public View root;

    public static void manageScrollIndicators(View root, View top, View bottom) {
    }
}
