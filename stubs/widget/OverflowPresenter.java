package widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * Glue stand-in for the action-menu presenter's internals (its menu field is protected in the
 * library): callback, menu, overflow state.
 */
public class OverflowPresenter {
    public MenuPresenter.Callback callback;
    public MenuBuilder menu;

    public boolean isOverflowMenuShowing() {
        return false;
    }

    public boolean showOverflowMenu() {
        return false;
    }
}
