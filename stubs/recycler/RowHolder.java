package recycler;

import android.view.View;

/** Glue stand-in for a list item holder: its view. */
public class RowHolder {
    public View view;
}
