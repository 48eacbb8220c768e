package widget;

import androidx.appcompat.view.menu.MenuBuilder;

/** Glue stand-in for an action menu view's private internals: presenter and listeners. */
public class ActionMenuViewState {
    public OverflowPresenter presenter;
    public MenuItemClickListener itemClickListener;
    public MenuBuilder.Callback menuCallback;
}
