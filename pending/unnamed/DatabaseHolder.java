package unnamed;

/**
 * Keeps the database passed at construction. The field is final and is never replaced.
 */
public final class DatabaseHolder {

    public final androidx.room.d database;

    public DatabaseHolder(androidx.room.d database) {
        this.database = database;
    }
}
