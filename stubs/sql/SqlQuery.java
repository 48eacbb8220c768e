package sql;

/** Glue stand-in for a plain SQL query object. */
public class SqlQuery {
    public final String sql;

    public SqlQuery(String sql) {
        this.sql = sql;
    }
}
