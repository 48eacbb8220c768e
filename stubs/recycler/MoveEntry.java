package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Glue stand-in for a pending item move. */
public class MoveEntry {
    public RecyclerView.ViewHolder holder;
}
