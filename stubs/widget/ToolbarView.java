package widget;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Glue stand-in for a toolbar's private menu internals: its menu view, and its menu-host helper
 * with the menu providers.
 */
public class ToolbarView {
    public ActionMenuViewState menuView;
    public MenuHostHelper menuHostHelper;

    public static class MenuHostHelper {
        public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
    }
}
