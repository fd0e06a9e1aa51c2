/*
 * Runs one of two database jobs, chosen by the mode that the constructor fixes. Mode 0 reports and
 * removes events older than a cutoff. Mode 1 stores the next request time for one delivery
 * context. The caller passes an open SQLiteDatabase to apply. In mode 0 apply returns the number
 * of deleted rows, and in mode 1 it returns null. Queries and writes go through
 * SQLiteInstrumentation. In mode 0 the per-transport counts are read and reported before the
 * delete runs, and both steps use the same cutoff argument.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class EventStoreFunction implements SqlFunction {
    /**
     * 0 selects the old-event cleanup; 1, the only other value either constructor sets, selects
     * the next-request-time write.
     */
    public final int mode;
    /**
     * In mode 0, the cutoff timestamp in ms. In mode 1, the value written to next_request_ms.
     */
    public final long cutoffMs;
    /**
     * Holds an EventRepository in mode 0 and a DeliveryContext in mode 1; apply casts it back to
     * match the mode.
     */
    public final Object payload;

    public EventStoreFunction(EventRepository eventStore, long cutoffMs) {
        this.mode = 0;
        this.payload = eventStore;
        this.cutoffMs = cutoffMs;
    }

    public EventStoreFunction(long cutoffMs, DeliveryContext transportContext) {
        this.mode = 1;
        this.cutoffMs = cutoffMs;
        this.payload = transportContext;
    }

    @Override
    public final Object apply(Object input) {
        int currentMode = mode;
        Object target = this.payload;
        long value = this.cutoffMs;
        switch (currentMode) {
            case 0:
                // Records events older than the cutoff as dropped, then deletes them
                EventRepository eventStore = (EventRepository) target;
                SQLiteDatabase db = (SQLiteDatabase) input;
                // A null store fails here, before any query runs.
                eventStore.getClass();
                String cutoffTimeStr = String.valueOf(value);
                // The count query and the delete share this one argument, so both match the same
                // rows. For example, cutoffMs 1000 keeps a row at 1000 and removes one at 999.
                String[] selectionArgs = new String[]{cutoffTimeStr};
                Cursor cursor;
                if (db == null) {
                    cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs);
                } else {
                    cursor = SQLiteInstrumentation.rawQuery(db,"SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs);
                }
                // Each grouped row gives the count for one transport_name, which is reported as
                // dropped for being too old. For example, 3 old rows for transport A and 2 for B
                // give two calls, (3, A) and (2, B).
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String text = cursor.getString(1);
                        eventStore.recordDropped(count, LogEventDropped$Reason.MESSAGE_TOO_OLD, text);
                    }
                } finally {
                    // Closed in finally, so the cursor is released even if recordDropped throws.
                    cursor.close();
                }

                // The delete runs only after the loop, so the drops are recorded before the rows
                // go; its affected-row count is the result.
                return db == null ? db.delete("events","timestamp_ms < ?", selectionArgs) : SQLiteInstrumentation.delete(db,"events", "timestamp_ms < ?", selectionArgs);
            default:
                // Stores the next request time, inserting the context row if none was updated
                DeliveryContext transportContext = (DeliveryContext) target;
                SQLiteDatabase db2 = (SQLiteDatabase) input;
                ContentValues contentValues = new ContentValues();
                // next_request_ms is put first so the same values serve the update and, once the
                // key columns are added, the insert.
                contentValues.put("next_request_ms", Long.valueOf(value));
                String backendName = transportContext.backendName;
                Priority priority = transportContext.priority;
                // Matches the row by backend name and by the priority's integer form from
                // PriorityMapper.
                String[] selectionArgs2 = new String[]{backendName, String.valueOf(PriorityMapper.toInt(priority))};
                int updateResult = db2 == null ? db2.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", selectionArgs2) : SQLiteInstrumentation.update(db2,"transport_contexts", contentValues, "backend_name = ? and priority = ?", selectionArgs2);

                // If no row was updated, the context has no row yet, so the key columns are added
                // and a new row is inserted carrying the next request time.
                if (updateResult < 1) {
                    contentValues.put("backend_name", backendName);
                    contentValues.put("priority", Integer.valueOf(PriorityMapper.toInt(priority)));

                    if (db2 == null) {
                        db2.insert("transport_contexts", (String) null, contentValues);
                    } else {
                        SQLiteInstrumentation.insert(db2, "transport_contexts", (String) null, contentValues);
                    }
                }

                // Mode 1 has no result to return.
                return null;
        }
    }
}
