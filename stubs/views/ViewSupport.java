package views;

import java.util.WeakHashMap;

/** Glue stand-in for the view-compat animator map. */
public final class ViewSupport {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewSupport() {
    }
}
