/*
 * Serves three roles chosen by the constructor, and backing, maxSize and currentSize mean
 * something different in each. With a size limit it is an LRU cache: put adds entry sizes to
 * currentSize and trimToSize evicts the least recently used entries. Wrapping a DurationTiming it
 * is an endlessly repeating animation spec, with maxSize as the period in nanoseconds and
 * currentSize as a start offset. Wrapping an h instance it yields refresh delays and timeouts,
 * with currentSize holding a start time. Calling a method meant for another role fails with
 * ClassCastException on backing.
 */
package unnamed;

import android.os.SystemClock;

import androidx.compose.animation.core.RepeatMode;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizeLimitedCache implements TimedAnimationSpec {
    public final Object backing;
    public final long maxSize;
    public long currentSize = 0;

    public SizeLimitedCache(long maxSize) {
        // Access order (the third argument true) makes every get and put move the key to the end,
        // so iteration starts at the least recently used entry.
        this.backing = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    public SizeLimitedCache(DurationTiming durationTiming) {
        RepeatMode mode = RepeatMode.Restart;
        this.backing = durationTiming;
        int minimumMillis = durationTiming.getMinimumMillis();
        // The period is the sum of the two millisecond values in nanoseconds. For 100 and 300 it
        // is 400,000,000.
        this.maxSize = (durationTiming.getMaximumMillis() + minimumMillis) * 1000000L;
        this.currentSize = 0L;
    }

    @Override
    public boolean isInfinite() {
        return true;
    }

    public AnimVector chooseInput(long offset, AnimVector startReverseStroke, AnimVector babyT, AnimVector endReverseStroke) {
        long current = this.currentSize;
        long max = this.maxSize;
        // Once offset plus start passes one period, the value at the period's end replaces babyT.
        // With period 400, start 0 and offset 500, this returns the value at 400.
        if (offset + current > max) {
            return ((DurationTiming) this.backing).getValueAt(max - current, startReverseStroke, endReverseStroke, babyT);
        }
        return babyT;
    }

    public synchronized Object get(Object key) {
        SizedEntry entry;
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.backing;
        entry = (SizedEntry) linkedHashMap.get(key);
        return entry != null ? entry.value : null;
    }

    @Override
    public long getDurationNanos(AnimVector startReverseStroke, AnimVector endReverseStroke, AnimVector babyT) {
        return Long.MAX_VALUE;
    }

    public void entryRemoved(Object k, Object v) {
    }

    public int getRefreshDelay() {
        // While c() returns false, the delay stays fixed at 700 and no start time is recorded.
        if (!((androidx.camera.camera2.internal.h) this.backing).c()) {
            return 700;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        // The constructor's -1 means unset, so the first call after c() turns true records the
        // start. At 200,000 ms later the delay is 2000.
        if (this.currentSize == -1) {
            this.currentSize = uptimeMillis;
        }
        long elapsed = uptimeMillis - this.currentSize;
        if (elapsed <= 120000) {
            return 1000;
        }
        return elapsed <= 300000 ? 2000 : 4000;
    }

    public int getTimeoutMillis() {
        // A limit of zero or below selects the default, which is 10000 here or 1800000 when c() is
        // true. Positive limits are capped at that default.
        if (!((androidx.camera.camera2.internal.h) this.backing).c()) {
            long limit = this.maxSize;
            if (limit <= 0) {
                return 10000;
            }
            return Math.min((int) limit, 10000);
        }
        long limit = this.maxSize;
        if (limit <= 0) {
            return 1800000;
        }
        return Math.min((int) limit, 1800000);
    }

    @Override
    public AnimVector getValueAt(long startOffset, AnimVector startReverseStroke, AnimVector endReverseStroke, AnimVector babyT) {
        return ((DurationTiming) this.backing).getValueAt(wrapOffset(startOffset), startReverseStroke, endReverseStroke, chooseInput(startOffset, startReverseStroke, babyT, endReverseStroke));
    }

    public synchronized Object put(Object key, Object value) {
        SizedEntry previous;
        int size = sizeOf(value);
        long entrySize = size;
        // An entry as large as the whole limit is rejected: entryRemoved is told, null is
        // returned, and any old mapping for the key stays. With the default size of 1, a maxSize
        // of 1 rejects every put.
        if (entrySize >= this.maxSize) {
            entryRemoved(key, value);
            return null;
        }
        if (value != null) {
            this.currentSize += entrySize;
        }
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.backing;
        previous = null;
        SizedEntry newEntry = value == null ? null : new SizedEntry(value, size);
        // A null value removes the key instead of storing it. The old entry's size is subtracted
        // below, so a replaced key is counted only once.
        previous = (SizedEntry) (newEntry == null ? linkedHashMap.remove(key) : linkedHashMap.put(key, newEntry));
        if (previous != null) {
            this.currentSize -= previous.size;
            // Putting an equal value again does not fire entryRemoved. A null value always fires
            // it when a mapping existed.
            if (!previous.value.equals(value)) {
                entryRemoved(key, previous.value);
            }
        }
        trimToSize(this.maxSize);
        return previous != null ? previous.value : null;
    }

    @Override
    public AnimVector getVelocityAt(long startOffset, AnimVector startReverseStroke, AnimVector endReverseStroke, AnimVector babyT) {
        return ((DurationTiming) this.backing).getVelocityAt(wrapOffset(startOffset), startReverseStroke, endReverseStroke, chooseInput(startOffset, startReverseStroke, babyT, endReverseStroke));
    }

    public int sizeOf(Object obj) {
        return 1;
    }

    public synchronized void trimToSize(long limit) {
        // Evicts from the head, the least recently used entry, and reports each entry after
        // removing it, until the total fits the limit.
        while (this.currentSize > limit) {
            Iterator it = ((LinkedHashMap) this.backing).entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            SizedEntry sizedEntry = (SizedEntry) entry.getValue();
            this.currentSize -= sizedEntry.size;
            Object key = entry.getKey();
            it.remove();
            Object value = sizedEntry.value;
            entryRemoved(key, value);
        }
    }

    public long wrapOffset(long offset) {
        long total = offset + this.currentSize;
        // Offsets at or before the start clamp to 0. Otherwise the total is wrapped into one
        // period, so a total of 900 with period 400 becomes 100.
        if (total <= 0) {
            return 0L;
        }
        long period = this.maxSize;
        long cycles = total / period;
        RepeatMode mode = RepeatMode.Restart;
        return total - cycles * period;
    }

    public SizeLimitedCache(androidx.camera.camera2.internal.h state, long maxSize) {
        this.backing = state;
        // -1 marks the start time as not yet recorded for getRefreshDelay.
        this.currentSize = -1L;
        this.maxSize = maxSize;
    }
}
