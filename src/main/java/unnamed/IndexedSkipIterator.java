/*
 * Iterator with two read-only modes chosen by constructor. The DropSequence constructor skips the
 * first count elements lazily. The Iterator constructor yields each element paired with its
 * zero-based index, reusing remaining as the counter.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

// mode 0 skips the first elements of a sequence; mode 1 pairs each element with its index
public final class IndexedSkipIterator implements Iterator, KMappedMarker {
    public final int mode;
    public final Iterator iterator;
    public int remaining;

    public IndexedSkipIterator(DropSequence sequence) {
        this.mode = 0;
        this.iterator = sequence.sequence.iterator();
        this.remaining = sequence.count;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.mode;
        Iterator it = this.iterator;
        switch (i) {
            case 0:
                // Skipping happens on the first hasNext or next, and remaining ends at 0. With
                // count 2 over [a, b, c], the first next discards a and b and returns c. If there
                // are fewer elements than count, hasNext is false.
                while (this.remaining > 0 && it.hasNext()) {
                    it.next();
                    this.remaining--;
                }
                return it.hasNext();
            default:
                return it.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.mode;
        Iterator it = this.iterator;
        switch (i) {
            case 0:
                while (this.remaining > 0 && it.hasNext()) {
                    it.next();
                    this.remaining--;
                }
                return it.next();
            default:
                int index = this.remaining;
                this.remaining = index + 1;
                // remaining starts at 0 in this mode. After Integer.MAX_VALUE elements the counter
                // wraps negative, and the overflow error is thrown instead of yielding a negative
                // index.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                return new kotlin.collections.IndexedValue(index, it.next());
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public IndexedSkipIterator(Iterator it) {
        this.mode = 1;
        // getClass() fails fast with NullPointerException on a null iterator.
        it.getClass();
        this.iterator = it;
    }
}
