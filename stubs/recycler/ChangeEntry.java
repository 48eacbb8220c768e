package recycler;

/** Glue stand-in for a pending item change. */
public class ChangeEntry {
    public RowHolder holder;
}
