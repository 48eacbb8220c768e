package tracking;

import android.database.Cursor;
import android.database.MatrixCursor;

import androidx.sqlite.db.SupportSQLiteQuery;

import sqlite.WritableDb;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Glue stand-in for room-runtime's androidx.room.RoomDatabase: its close lock and open helper are
 * private there (getCloseLock() is package-private), and so is the write-ahead-logging flag the
 * caller reads.
 */
public class TrackedDatabase {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public OpenHelper openHelper;
    public boolean writeAheadLoggingEnabled;

    public Cursor query(SupportSQLiteQuery query) {
        return new MatrixCursor(new String[] {"table_id"});
    }

    public static class OpenHelper {
        public WritableDb getWritableDatabase() {
            return new WritableDb();
        }
    }
}
