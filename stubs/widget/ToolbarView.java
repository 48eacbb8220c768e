package widget;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Glue stand-in for a toolbar's private menu internals, under the names its callers read: f_3 is
 * its menu view, L its menu-provider host with the providers in g.
 */
public class ToolbarView {
    public MenuView f_3;
    public MenuHost L;

    public static class MenuHost {
        public final CopyOnWriteArrayList g = new CopyOnWriteArrayList();
    }
}
