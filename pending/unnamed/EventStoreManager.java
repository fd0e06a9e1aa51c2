/*
 * Stores SDK data in SQLite through one DatabaseHelper, reached through table objects. The
 * constructor builds the helper and six LazyValue holders from TableProvider indexes 0 to 5. Each
 * public operation fetches its table through getValue and delegates to it, mostly inside
 * synchronized methods that lock this manager. eventStore and pendingStore are built on first
 * request with double-checked locking on the same monitor. decryptTableData instead locks the
 * EventsTable object and rewrites the data column of rows that need it, recreating the database if
 * the pass throws.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.clevertap.android.sdk.cryption.EncryptionLevel;
import com.clevertap.android.sdk.db.Table;

import java.util.ArrayList;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptySet;

import org.json.JSONObject;

public final class EventStoreManager {
    public final Logger4 logger;
    public final EmptyStateBinding config;

    /**
     * Volatile so that a thread which sees it non-null in getEventStore's unlocked check also sees
     * the fully built object.
     */
    public volatile TypedDelegate eventStore;

    public volatile TypedWrapper pendingStore;

    public final LazyValue cacheTable;
    public final LazyValue archiveTable;
    public final LazyValue eventTable;
    public final LazyValue queueTable;
    public final LazyValue jsonTable;
    public final EventCartMapper clock;
    public final LazyValue inboxTable;
    public final DatabaseHelper databaseHelper;

    /**
     * A null context throws a NullPointerException before any field is set.
     */
    public EventStoreManager(Context context, String primaryName, String secondaryName, Logger4 logger, EmptyStateBinding config) {
        EventCartMapper mapper = EventCartMapper.mapperOne;
        if (context != null) {
            this.logger = logger;
            this.config = config;
            this.clock = mapper;
            this.databaseHelper = new DatabaseHelper(context, secondaryName, primaryName, logger);
            // Each index must match the field it is stored in, because the getters cast getValue()
            // to EventsTable, QueueTable and InboxTable, and insertProfile casts to JsonTable.
            this.eventTable = kotlin.a.a(new TableProvider(this, 0));
            this.queueTable = kotlin.a.a(new TableProvider(this, 1));
            this.jsonTable = kotlin.a.a(new TableProvider(this, 2));
            this.cacheTable = kotlin.a.a(new TableProvider(this, 3));
            this.archiveTable = kotlin.a.a(new TableProvider(this, 4));
            this.inboxTable = kotlin.a.a(new TableProvider(this, 5));
        } else {
            throw null;
        }
    }

    public final synchronized void insertRows(String id, Table table) {
        // A null id throws a NullPointerException here, whereas enqueue ignores a null id.
        if (id != null) {
            this.getEventTable().store(id, table);
        } else {
            throw null;
        }
    }

    public final synchronized void clearTable(Table table) {
        this.getEventTable().clear(table);
    }

    public final TypedDelegate getEventStore() {
        TypedDelegate eventStore = this.eventStore;
        // The first check runs without locking. The second check inside the block stops two
        // threads that both saw null from building two stores.
        if (eventStore == null) {
            synchronized (this) {
                eventStore = this.eventStore;
                if (eventStore == null) {
                    DatabaseHelper databaseHelper = this.databaseHelper;
                    Table varObj = Table.EVENTS;
                    eventStore = new TypedDelegate(databaseHelper, this.logger);
                    this.eventStore = eventStore;
                }
            }
            return eventStore;
        } else {
            return eventStore;
        }
    }

    public final synchronized void enqueue(String id, ArrayList entries) {
        if (id != null) {
            // Entries are filtered first, and when nothing survives no row is written.
            ArrayList filtered = CollectionUtils.filterList(entries);
            if (!filtered.isEmpty()) {
                this.getQueueTable().add(id, filtered);
            }
        }
    }

    public final EventsTable getEventTable() {
        return (EventsTable) this.eventTable.getValue();
    }

    public final QueueTable getQueueTable() {
        return (QueueTable) this.queueTable.getValue();
    }

    public final InboxTable getInboxTable() {
        return (InboxTable) this.inboxTable.getValue();
    }

    public final synchronized ArrayList fetchQueued(String id) {
        if (id != null) {
            return this.getQueueTable().fetch(id);
        } else {
            throw null;
        }
    }

    public final synchronized Set getInboxKeys(String user) {
        return user != null ? this.getInboxTable().getKeys(user) : EmptySet.M;
    }

    public final synchronized Set getInboxValues(String user) {
        return user != null ? this.getInboxTable().getValues(user) : EmptySet.M;
    }

    // Re-encrypts every stored row of the table; on failure the database is recreated.
    public final void decryptTableData(Table table) {
        // Locks the EventsTable object rather than this manager, so the pass holds that table's
        // monitor from the first read to the last update.
        EventsTable eventTable = this.getEventTable();
        synchronized (eventTable) {
            String tableName = table.M;

            try {
                Cursor cursor = eventTable.dbHelper.getReadableDatabase().query(tableName, new String[]{"_id", "data"}, null, null, null, null, null);
                int updatedCount = 0;

                try {
                    int idIndex = cursor.getColumnIndexOrThrow("_id");
                    int dataIndex = cursor.getColumnIndexOrThrow("data");

                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String data = cursor.getString(dataIndex);

                        // A null data column bypasses this check and goes straight to decryption.
                        if (data != null) {
                            boolean skipRow;
                            // The encryption level decides whether a row needs the pass. At
                            // ordinals 0 and 1 a row is processed only when it looks like a
                            // bracketed array or is encrypted text, so plain abc is skipped. At
                            // ordinal 2 already-encrypted text is skipped and everything else is
                            // processed.
                            switch (((EncryptionLevel) eventTable.crypt.level).ordinal()) {
                                case 0:
                                case 1:
                                    skipRow = !(StringPredicates.startsWith(data, "[", false) && StringPredicates.endsWith(data, "]", false) || BaseOffset.isEncryptedText(data));
                                    break;
                                case 2:
                                    skipRow = BaseOffset.isEncryptedText(data);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }

                            if (skipRow) {
                                continue;
                            }
                        }

                        // Each handled row is decrypted and then encrypted again with the same
                        // crypt. A null decrypt result logs the id and leaves that row unchanged.
                        String decrypted = eventTable.crypt.decrypt(data);

                        if (decrypted == null) {
                            Logger4.log("Error decrypting data for id: " + id + " from table: " + tableName + ", skipping");
                            continue;
                        }

                        String encrypted = eventTable.crypt.encrypt(decrypted);
                        ContentValues values = new ContentValues();
                        values.put("data", encrypted);
                        // Rows are updated one at a time by _id. Only updates that touch at least
                        // one row raise the count reported in the log.
                        int rows = eventTable.dbHelper.getWritableDatabase().update(tableName, values, "_id = ?", new String[]{id});

                        if (rows > 0) {
                            updatedCount++;
                        }
                    }
                } catch (Throwable t) {
                    // Hands the cursor and the error to BaseOffset.closeFinally before rethrowing.
                    // A rethrown Exception reaches the outer handler, while an Error escapes the
                    // method.
                    BaseOffset.closeFinally(cursor, t);
                    throw t;
                }

                cursor.close();
                Logger4.log("Successfully migrated " + updatedCount + " rows in table " + tableName);
            } catch (Exception e) {
                Logger4.logError("Error updating all events in table " + tableName + ". Recreating DB", e);
                eventTable.dbHelper.recreate();
            }
        }
    }

    public final synchronized int sweepExpiredPending(long cutoff, String user) {
        if (user != null) {
            InboxTable inbox = this.getInboxTable();
            int deleted = 0;

            try {
                SQLiteDatabase database = inbox.dbHelper.getWritableDatabase();
                Table table = Table.EVENTS;
                // Deletes the user's AWAITING_CONFIRM rows whose expires is positive and not after
                // cutoff. With cutoff 1000, rows expiring at 999 or 1000 go, while 1001 and 0
                // stay.
                deleted = database.delete("inbox_pending_deletes", "messageUser = ? AND state = ? AND expires > 0 AND expires <= ?", new String[]{user, "AWAITING_CONFIRM", String.valueOf(cutoff)});
            } catch (SQLiteException e) {
                // A SQLite failure is logged, and the method then reports 0 deletions.
                Logger4.logError("Error sweeping expired pending-delete rows", e);
            }

            return deleted;
        } else {
            return 0;
        }
    }

    public final synchronized void updateInboxItems(String user, ArrayList items) {
        if (!items.isEmpty() && user != null) {
            this.getInboxTable().update(user, items);
        }
    }

    public final synchronized long insertProfile(String id, String profileId, JSONObject profile) {
        // Returns -1 when either key is null; otherwise returns the value from the JsonTable
        // insert.
        if (id == null || profileId == null) {
            return -1L;
        }
        return ((JsonTable) this.jsonTable.getValue()).insert(id, profileId, profile);
    }

    public final synchronized void removeQueued(ArrayList ids) {
        this.getQueueTable().remove(ids);
    }

    /**
     * Built on first request with the same double-checked locking as getEventStore, on this
     * manager's monitor.
     */
    public final TypedWrapper getPendingStore() {
        TypedWrapper obj = this.pendingStore;
        if (obj == null) {
            synchronized (this) {
                obj = this.pendingStore;
                if (obj == null) {
                    DatabaseHelper dbHelper = this.databaseHelper;
                    Table table = Table.EVENTS;
                    obj = new TypedWrapper(dbHelper, this.logger);
                    this.pendingStore = obj;
                }
            }
        }
        return obj;
    }
}
