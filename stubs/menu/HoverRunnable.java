package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** Glue stand-in for the cascading menu's delayed hover action. */
public class HoverRunnable implements Runnable {
    public HoverRunnable(Object owner, PopupMenuInfo next, MenuItem item, MenuBuilder menu, int kind) {
    }

    @Override
    public void run() {
    }
}
