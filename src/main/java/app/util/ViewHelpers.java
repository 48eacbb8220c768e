package app.util;

/**
 * The app's small shared view helpers.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** Tints an icon with the colour resource colorId. */
    public static void tint(android.content.Context context, int colorId, android.widget.ImageView icon) {
        icon.setColorFilter(androidx.core.content.ContextCompat.getColor(context, colorId));
    }

    /** Sets a label's text colour to the colour resource colorId. */
    public static void setTextColor(android.content.Context context, int colorId, android.widget.TextView label) {
        label.setTextColor(androidx.core.content.ContextCompat.getColor(context, colorId));
    }

    /** Fragment effect end state on a view (library glue): 0 removed, else a View visibility. */
    public static void applyState(android.view.View view, int state) {
        if (state == 0) {
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            view.setVisibility(state == 1 ? android.view.View.VISIBLE : state == 2 ? android.view.View.GONE : android.view.View.INVISIBLE);
        }
    }

    /** Adds a colour overlay of depth 100 with the given channel factors to the filter. */
    public static void addColorOverlay(float red, float green, float blue, filters.ToneFilter filter) {
        filter.addSubFilter(new subfilters.ColorOverlaySubFilter(100, red, green, blue));
    }
}
