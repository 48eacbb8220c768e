package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Glue stand-in for a pending item change (the default item animator's ChangeInfo). */
public class ChangeEntry {
    public RecyclerView.ViewHolder oldHolder;
}
