package tracking;

import android.database.sqlite.SQLiteStatement;

import linkedlist.NodeList;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Glue stand-in for room-runtime's androidx.room.InvalidationTracker (FrameTask kind 18): its
 * database, pending-refresh flag, observer map and ensureInitialization() are package-private there.
 */
public class TrackerHolder {
    public TrackedDatabase database;
    public SQLiteStatement cleanupStatement;
    public final AtomicBoolean refreshPending = new AtomicBoolean();
    public final NodeList observers = new NodeList();

    public boolean ensureInitialized() {
        return false;
    }
}
