/*
 * Keeps one HashMap that is used either as event accumulators keyed by app id pair or as display
 * units keyed by string id, depending on which methods the caller uses. Persisted events are
 * replayed into the accumulators, each created on demand from the current app session, and event
 * counts are summed across them. Every public method locks the cache instance, so map reads and
 * writes don't interleave, and getEventCount also locks each accumulator while reading its size.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.PersistedEvents;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventAccumulatorCache {
    public final HashMap accumulators;

    /**
     * Every selector value builds the same empty map, and the value itself isn't stored.
     */
    public EventAccumulatorCache(int i) {
        switch (i) {
            case 1:
                this.accumulators = new HashMap();
                break;
            case 2:
                this.accumulators = new HashMap();
                break;
            case 3:
                this.accumulators = new HashMap();
                break;
            case 4:
                this.accumulators = new HashMap();
                break;
            default:
                this.accumulators = new HashMap();
                break;
        }
    }

    public synchronized void logPersistedEvents(PersistedEvents persistedEvents) {
        Set setEntrySet = null;
        // Objects listed as disabled are skipped, and a failure while reading their entries goes
        // to the error reporter and leaves the set null, so nothing is replayed.
        if (!ErrorReporter2.disabledObjects.contains(persistedEvents)) {
            try {
                setEntrySet = persistedEvents.M.entrySet();
                setEntrySet.getClass();
            } catch (Throwable th) {
                ErrorReporter2.handleThrowable(persistedEvents, th);
            }
        }
        if (setEntrySet == null) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) setEntrySet) {
            AppEventAccumulator orCreateAccumulator = getOrCreateAccumulator((AccessTokenAppIdPair) entry.getKey());
            // A null accumulator means no session was available, so that key's events are dropped.
            if (orCreateAccumulator != null) {
                Iterator it = ((List) entry.getValue()).iterator();
                while (it.hasNext()) {
                    orCreateAccumulator.addEvent((AppEvent) it.next());
                }
            }
        }
    }

    public CleverTapDisplayUnit getDisplayUnit(String str) {
        synchronized (this) {
            // TextUtils.isEmpty treats null and the empty string alike, so both get a debug log
            // and a null result.
            if (TextUtils.isEmpty(str)) {
                Logger4.debug("DisplayUnit : ", "Can't return Display Unit, id was null");
                return null;
            }
            return (CleverTapDisplayUnit) this.accumulators.get(str);
        }
    }

    public synchronized int getEventCount() {
        int size;
        Iterator it = this.accumulators.values().iterator();
        int i = 0;
        while (it.hasNext()) {
            AppEventAccumulator appEventAccumulator = (AppEventAccumulator) it.next();
            synchronized (appEventAccumulator) {
                size = 0;
                // A disabled or failing accumulator counts as zero, so sizes 3, failing and 5 add
                // up to 8.
                if (!ErrorReporter2.disabledObjects.contains(appEventAccumulator)) {
                    try {
                        size = appEventAccumulator.events.size();
                    } catch (Throwable th) {
                        ErrorReporter2.handleThrowable(appEventAccumulator, th);
                    }
                }
            }
            i += size;
        }
        return i;
    }

    /**
     * Returns the stored accumulator or builds one from the current session and a date formatter
     * for the app context; with no session nothing is stored and null is returned.
     */
    public AppEventAccumulator getOrCreateAccumulator(AccessTokenAppIdPair accessTokenAppIdPair) {
        synchronized (this) {
            AppEventAccumulator appEventAccumulator = (AppEventAccumulator) this.accumulators.get(accessTokenAppIdPair);
            if (appEventAccumulator == null) {
                Context context = AppContext.get();
                AppSession appSession = AppEventsDataSource.getSession(context);
                if (appSession != null) {
                    appEventAccumulator = new AppEventAccumulator(appSession, DateFormatter.fromContext(context));
                }
            }
            if (appEventAccumulator == null) {
                return null;
            }
            // The put runs for both found and new accumulators, so an existing entry is rewritten
            // with itself.
            this.accumulators.put(accessTokenAppIdPair, appEventAccumulator);
            return appEventAccumulator;
        }
    }

    /**
     * HashMap.keySet is a live view, so the returned set reflects later puts and clears made after
     * the lock is released.
     */
    public synchronized Set getCachedKeys() {
        Set<AccessTokenAppIdPair> setKeySet;
        setKeySet = this.accumulators.keySet();
        setKeySet.getClass();
        return setKeySet;
    }

    public synchronized void clearCache() {
        this.accumulators.clear();
        Logger4.debug("DisplayUnit : ", "Cleared Display Units Cache");
    }
}
