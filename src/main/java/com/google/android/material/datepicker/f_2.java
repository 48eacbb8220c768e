package com.google.android.material.datepicker;

/**
 * The app's small shared view helpers.
 */
public final class f_2 {
    private f_2() {
    }

    /** Tints an icon with the colour resource colorId. */
    public static void o(android.content.Context context, int colorId, android.widget.ImageView icon) {
        icon.setColorFilter(androidx.core.content.ContextCompat.getColor(context, colorId));
    }

    /** Sets a label's text colour to the colour resource colorId. */
    public static void p(android.content.Context context, int colorId, android.widget.TextView label) {
        label.setTextColor(androidx.core.content.ContextCompat.getColor(context, colorId));
    }

    /** Null check on a value (library glue). */
    public static void q(Object value) {
        value.getClass();
    }

    /** prefix + rest. */
    public static String r(String prefix, String rest) {
        return prefix + rest;
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String j(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Fragment effect end state on a view (library glue): 0 removed, else a View visibility. */
    public static void a(android.view.View view, int state) {
        if (state == 0) {
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            view.setVisibility(state == 1 ? android.view.View.VISIBLE : state == 2 ? android.view.View.GONE : android.view.View.INVISIBLE);
        }
    }

    /** a + b + c. */
    public static String i(String a, String b, String c) {
        return a + b + c;
    }

    /** prefix + number. */
    public static String g(String prefix, int number) {
        return prefix + number;
    }

    /** Tints an image button with the colour resource colorId. */
    public static void n(android.content.Context context, int colorId, android.widget.ImageButton icon) {
        icon.setColorFilter(androidx.core.content.ContextCompat.getColor(context, colorId));
    }

    /** Adds a colour overlay of depth 100 with the given channel factors to the filter. */
    public static void l(float red, float green, float blue, filters.ToneFilter filter) {
        filter.addSubFilter(new subfilters.ColorOverlaySubFilter(100, red, green, blue));
    }
}
