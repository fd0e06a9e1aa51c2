/*
 * An iterator with no elements: hasNext is always false and next always throws
 * NoSuchElementException. kind affects only remove, where 0 throws IllegalStateException and any
 * other value throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator {
    /**
     * A shared kind-0 instance, so callers need not allocate an empty iterator.
     */
    public static final EmptyIterator EMPTY = new EmptyIterator(0);
    public final int kind;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                throw new NoSuchElementException();
            default:
                throw new NoSuchElementException();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public EmptyIterator(int kind) {
        this.kind = kind;
    }
}
