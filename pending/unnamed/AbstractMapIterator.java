/*
 * Shares four fields among three roles, chosen by which methods a subclass calls. As a MapBuilder
 * iterator, index walks slots below R, lastReturned holds the slot last returned or -1, and
 * expectedModCount mirrors T. For ByteBuffer reads, lastReturned is a base offset and
 * expectedModCount a bound. For view tags, index is the tag key and map is the expected tag Class.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

import kotlin.collections.builders.MapBuilder;

/* The fields are shared by map iteration, buffer table reads and view tag accessibility helpers. */
public abstract class AbstractMapIterator {
    public int index;
    public int lastReturned;
    public int expectedModCount;
    public Object map;

    public abstract boolean shouldUpdateTag(Object obj, Object obj2);

    public abstract void writeTag(View view, Object obj);

    /**
     * Creates the shared EventCartMapper instance on first construction; the int constructor at
     * the end skips this.
     */
    public AbstractMapIterator() {
        if (EventCartMapper.instance == null) {
            EventCartMapper.instance = new EventCartMapper(21);
        }
    }

    /**
     * Offsets at or past expectedModCount read as 0. With base 8 and bound 6, readShort(4) reads
     * the bytes at 12 and 13, and readShort(6) returns 0.
     */
    public int readShort(int i) {
        if (i < this.expectedModCount) {
            return ((ByteBuffer) this.map).getShort(this.lastReturned + i);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((MapBuilder) this.map).T != this.expectedModCount) {
            Logger2.throwConcurrentModification();
        }
    }

    /**
     * Advances index past slots whose O entry is negative, stopping at the first non-negative slot
     * or at R.
     */
    public void skipToNextEntry() {
        while (true) {
            int i = this.index;
            MapBuilder mapBuilder = (MapBuilder) this.map;
            if (i < mapBuilder.R) {
                if (mapBuilder.O[i] >= 0) {
                    return;
                }
                this.index = i + 1;
            } else {
                return;
            }
        }
    }

    public void applyAccessibilityDelegate(View view, Object obj) {
        // From the SDK level in lastReturned upward, the subclass writes the tag itself. Below it,
        // the tag under key index is read and discarded unless it is an instance of the Class held
        // in map.
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            writeTag(view, obj);
            return;
        }
        Object readTag;
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            readTag = readTag(view);
        } else {
            readTag = view.getTag(this.index);
            if (!((Class) this.map).isInstance(readTag)) {
                readTag = null;
            }
        }
        // Reuses an existing compat delegate, wraps a plain platform one, and creates one only
        // when the view has none.
        if (shouldUpdateTag(readTag, obj)) {
            View.AccessibilityDelegate accessibilityDelegate = ViewUtils.getAccessibilityDelegate(view);
            CompatAccessibilityDelegate compatDelegate = null;
            if (accessibilityDelegate != null) {
                if (accessibilityDelegate instanceof AccessibilityDelegateWrapper) {
                    compatDelegate = ((AccessibilityDelegateWrapper) accessibilityDelegate).compatDelegate;
                } else {
                    compatDelegate = new CompatAccessibilityDelegate(accessibilityDelegate);
                }
            }
            if (compatDelegate == null) {
                compatDelegate = new CompatAccessibilityDelegate();
            }
            ViewUtils.setAccessibilityDelegate(view, compatDelegate);
            view.setTag(this.index, obj);
            ViewUtils.setTagKey(view, this.expectedModCount);
        }
    }

    public boolean hasNext() {
        return this.index < ((MapBuilder) this.map).R;
    }

    public void remove() {
        MapBuilder mapBuilder = (MapBuilder) this.map;
        checkForComodification();
        // A lastReturned of -1 means next() has not run since the last removal, so a second
        // remove() fails.
        if (this.lastReturned != -1) {
            mapBuilder.d();
            mapBuilder.m(this.lastReturned);
            this.lastReturned = -1;
            // Resyncs with the builder's counter so that this iterator's own removal does not trip
            // the next checkForComodification.
            this.expectedModCount = mapBuilder.T;
            return;
        }
        Logger2.throwIllegalState("Call next() before removing element from the iterator.");
    }

    public abstract Object readTag(View view);

    public AbstractMapIterator(int i) {
    }
}
