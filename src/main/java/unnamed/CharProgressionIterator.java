/*
 * Iterates chars from a start to an end char inclusive, moving by a signed step and yielding boxed
 * Characters.
 */
package unnamed;

import java.util.Iterator;

public final class CharProgressionIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final int step;
    public final int end;
    public boolean hasNext;
    public int next;

    public CharProgressionIterator(char c, char c2, int i) {
        this.step = i;
        this.end = c2;
        boolean z = false;
        // The range is empty when the step points away from the end, e.g. start c, end a, step 1;
        // next is then set to end and hasNext false, so the first next call throws.
        if (i > 0 ? c <= c2 : c >= c2) {
            z = true;
        }
        this.hasNext = z;
        this.next = !z ? (int) c2 : (int) c;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        int i = this.next;
        // Only exact equality with end stops iteration, so end must be reachable from start in
        // whole steps; with a, e and step 2 it yields a, c, e, then next throws
        // NoSuchElementException.
        if (i == this.end) {
            if (!this.hasNext) {
                throw new java.util.NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = this.step + i;
        }
        return (char) i;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
