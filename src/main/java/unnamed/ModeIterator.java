/*
 * Read-only iterator adapter whose mode decides what next yields from the wrapped iterator. Mode 0
 * returns each Map.Entry's key, mode 1 each entry's value, and any other mode the element itself
 * cast to StyleBase. hasNext forwards to the delegate in every mode, and remove throws
 * UnsupportedOperationException in every mode.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.Map;

public final class ModeIterator implements Iterator, KMappedMarker {
    public final int mode;
    public final Iterator delegate;
    /**
     * Mode 2 walks a StyleCollection's items as StyleBase elements.
     */
    public ModeIterator(StyleCollection items) {
        this.mode = 2;
        this.delegate = items.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.delegate.hasNext();
            case 1:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return ((Map.Entry) this.delegate.next()).getKey();
            case 1:
                return ((Map.Entry) this.delegate.next()).getValue();
            default:
                return (StyleBase) this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * With mode 0 or 1 the delegate must yield Map.Entry objects, or next throws
     * ClassCastException.
     */
    public ModeIterator(Iterator delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }
}
