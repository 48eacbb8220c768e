package widget;

import java.util.concurrent.CopyOnWriteArrayList;

/** Glue stand-in for a toolbar's private menu internals: its menu view and menu-provider host. */
public class ToolbarView {
    public MenuView menuView;
    public MenuHost menuHostHelper;

    public static class MenuHost {
        public final CopyOnWriteArrayList providers = new CopyOnWriteArrayList();
    }
}
