/*
 * Runs one of two database operations, chosen by an integer code, against the SQLiteDatabase
 * passed to apply. Code 0 loads events for a context up to the configured batch size. It first
 * loads at the context's own priority, then fills the remaining room from the other priorities
 * with the same backend name and extras. It then attaches each event's name/value rows from
 * event_metadata. Any other code reports whether any event row exists for the context's stored id.
 * The store supplies configuration, event loading and the database handle.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;

public final class EventMetadataLoader implements DatabaseFunction {
    /**
     * Selects the operation in apply: 0 loads events with their metadata, and any other value
     * checks whether events exist.
     */
    public final int type;
    public final EventDatabase store;
    public final EventContext context;

    public EventMetadataLoader(EventDatabase store, EventContext context, int i) {
        this.type = i;
        this.store = store;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        EventContext transportContext = this.context;
        EventDatabase eventStore = this.store;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        switch (i) {
            case 0:
                StoreConfig config = eventStore.config;
                // The context's own priority is loaded first, so its events lead the list and use
                // up the batch before any other priority is asked.
                ArrayList events = eventStore.loadEvents(database, transportContext, config.loadBatchSize);
                for (Priority priority : Priority.values()) {
                    if (priority != transportContext.priority) {
                        // This is the room left in the batch. For example, a batch size of 100
                        // with 70 already loaded asks the next priority for at most 30, and at 0
                        // the loop stops.
                        int size = config.loadBatchSize - events.size();
                        if (size <= 0) {
                            break;
                        }
                        EventContextBuilder builder = EventContext.builder();
                        builder.setBackendName(transportContext.backendName);
                        if (priority != null) {
                            builder.priority = priority;
                            builder.extras = transportContext.extras;
                            events.addAll(eventStore.loadEvents(database, builder.build(), size));
                        } else {
                            ThrowHelper.throwNullPointer("Null priority");
                            return null;
                        }
                    }
                }
                HashMap hashMap = new HashMap();
                // Builds an IN clause from the loaded ids, with commas only between them. For
                // example, ids 4, 7 and 9 give event_id IN (4,7,9).
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i3 = 0; i3 < events.size(); i3++) {
                    sb.append(((StoredEvent) events.get(i3)).id);
                    if (i3 < events.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                Cursor query = SQLiteInstrumentation.query(database, "event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    // Collects metadata into one set per event id, creating the set on the first
                    // row seen for that id.
                    while (query.moveToNext()) {
                        long eventId = query.getLong(0);
                        Set set = (Set) hashMap.get(Long.valueOf(eventId));
                        if (set == null) {
                            set = new HashSet();
                            hashMap.put(Long.valueOf(eventId), set);
                        }
                        set.add(new MetadataEntry(query.getString(1), query.getString(2)));
                    }
                } finally {
                    // Closing in finally releases the cursor even if reading a row throws.
                    query.close();
                }
                // Events with no metadata rows are left as loaded. The others are rebuilt with
                // their entries added and replaced in place through the iterator, keeping list
                // order, id and context.
                ListIterator listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    StoredEvent storedEvent = (StoredEvent) listIterator.next();
                    long id = storedEvent.id;
                    if (!hashMap.containsKey(Long.valueOf(id))) {
                        continue;
                    }
                    VoucherTicketLayoutBinding eventBuilder = storedEvent.event.toBuilder();
                    for (MetadataEntry metadataEntry : (Set<MetadataEntry>) hashMap.get(Long.valueOf(id))) {
                        eventBuilder.addMetadata(metadataEntry.key, metadataEntry.value);
                    }
                    EventContext transportContext2 = storedEvent.transportContext;
                    TransportEvent event = eventBuilder.build();
                    listIterator.set(new StoredEvent(id, transportContext2, event));
                }
                return events;
            default:
                Long contextId = EventDatabase.getContextId(database, transportContext);
                boolean exists = false;
                // A context with no stored id has no events, so the answer is false without
                // querying the events table.
                if (contextId == null) {
                    return Boolean.FALSE;
                }
                SQLiteDatabase db = eventStore.getDatabase();
                String[] args = {contextId.toString()};
                // LIMIT 1 stops at the first match, so the cursor has a row exactly when the
                // context has at least one event.
                Cursor rawQuery = db == null ? db.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", args) : SQLiteInstrumentation.rawQuery(db, "SELECT 1 FROM events WHERE context_id = ? LIMIT 1", args);
                try {
                    if (rawQuery.moveToNext()) {
                        exists = true;
                    }
                    return Boolean.valueOf(exists);
                } finally {
                    rawQuery.close();
                }
        }
    }
}
