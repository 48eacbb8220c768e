package sqlite;

/** Glue stand-in for a writable database wrapper: the wrapped database and its transaction calls. */
public class WritableDb {
    public Object database;

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}
