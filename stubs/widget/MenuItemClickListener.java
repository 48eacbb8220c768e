package widget;

/** Glue stand-in: marks the action-menu item-click listener role (its method was merged away). */
public interface MenuItemClickListener {
}
