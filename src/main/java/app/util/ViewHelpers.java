package app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import filters.ToneFilter;
import subfilters.ColorOverlaySubFilter;

/**
 * The app's small shared view helpers.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** Tints an icon with the colour resource colorId. */
    public static void tint(Context context, int colorId, ImageView icon) {
        icon.setColorFilter(ContextCompat.getColor(context, colorId));
    }

    /** Sets a label's text colour to the colour resource colorId. */
    public static void setTextColor(Context context, int colorId, TextView label) {
        label.setTextColor(ContextCompat.getColor(context, colorId));
    }

    /** Fragment effect end state on a view (library glue): 0 removed, else a View visibility. */
    public static void applyState(View view, int state) {
        if (state == 0) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            view.setVisibility(state == 1 ? View.VISIBLE : state == 2 ? View.GONE : View.INVISIBLE);
        }
    }

    /** Adds a colour overlay of depth 100 with the given channel factors to the filter. */
    public static void addColorOverlay(float red, float green, float blue, ToneFilter filter) {
        filter.addSubFilter(new ColorOverlaySubFilter(100, red, green, blue));
    }
}
