/*
 * Holds one Room database reference, fixed at construction.
 */
package unnamed;

public final class DatabaseHolder {

    public final androidx.room.RoomDatabase database;

    public DatabaseHolder(androidx.room.RoomDatabase database) {
        this.database = database;
    }
}
