package unnamed;

/**
 * A connection that has to be closed; close comes from AutoCloseable.
 */
public interface SqlConnection extends AutoCloseable {

    /** Prepare a SQL query */
    androidx.sqlite.SQLiteStatement prepareStatement(String sql);
    /** Checks if the connection is open. */
    boolean isOpen();
}
