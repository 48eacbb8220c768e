package tracking;

import android.database.Cursor;
import android.database.MatrixCursor;

import sql.SqlQuery;
import sqlite.WritableDb;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Glue stand-in for a tracked database: close lock, open helper, transaction flag and query. */
public class TrackedDatabase {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public OpenHelper openHelper;
    public boolean wrapInTransaction;

    public Cursor query(SqlQuery query) {
        return new MatrixCursor(new String[] {"table_id"});
    }

    public static class OpenHelper {
        public WritableDb getWritableDatabase() {
            return new WritableDb();
        }
    }
}
