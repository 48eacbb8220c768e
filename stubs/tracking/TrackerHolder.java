package tracking;

import android.database.sqlite.SQLiteStatement;

import linkedlist.NodeList;

import java.util.concurrent.atomic.AtomicBoolean;

/** Glue stand-in for a table invalidation tracker's state (FrameTask kind 18). */
public class TrackerHolder {
    public TrackedDatabase database;
    public SQLiteStatement cleanupStatement;
    public final AtomicBoolean refreshPending = new AtomicBoolean();
    public final NodeList observers = new NodeList();

    public boolean ensureInitialized() {
        return false;
    }
}
