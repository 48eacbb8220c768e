package recycler;

/** Glue stand-in for a pending item move. */
public class MoveEntry {
    public RowHolder holder;
}
