/*
 * Read-only String view over another ListIterator. Navigation and index queries pass straight to
 * delegate, each returned element is cast to String, and add, set and remove always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {

    /**
     * Must be assigned before use; a null delegate makes every navigation method throw
     * NullPointerException.
     */
    public ListIterator delegate;

    @Override
    public final void add(Object obj) {
        // The argument is cast first, so a non-string argument fails with ClassCastException
        // rather than UnsupportedOperationException.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        // A non-string element in the underlying list fails here with ClassCastException.
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }
}
