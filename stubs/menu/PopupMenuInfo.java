package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/** Glue stand-in for one shown cascading menu. */
public class PopupMenuInfo {
    public MenuBuilder menu;
}
