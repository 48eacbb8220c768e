package sqlite;

/**
 * Glue stand-in for sqlite-framework's FrameworkSQLiteDatabase: the caller reads the wrapped
 * SQLiteDatabase as a field, which is private there (mDelegate); its transaction calls are public.
 */
public class WritableDb {
    public Object database;

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}
