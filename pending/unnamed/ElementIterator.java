/*
 * Walks one of three sources by position: the keys or values of a MemoryCache for modes 0 and 1,
 * and the elements array of a Configurable for any other mode. next reads the slot at index and
 * advances; remove steps index back and deletes that slot from the source, so the following next
 * reads whatever shifted into it. size is copied at construction and changed only by remove, so
 * the source must not change by other means during iteration.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, MutableMapMarker {

    public int index;
    public boolean canRemove;
    public int size;
    public int mode;
    public Object source;

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        int lastIndex = this.index;

        if (hasNext()) {
            Object obj = null;
            int currentIndex = this.mode;
            switch (currentIndex) {
                case 0:
                    obj = ((MemoryCache) source).getKey(lastIndex);
                    break;
                case 1:
                    obj = ((MemoryCache) this.source).getValue(lastIndex);
                    break;
                default:
                    obj = ((Configurable) source).elements[lastIndex];
                    break;
            }

            this.index = (lastIndex + 1);
            // Allows exactly one remove for the element just returned; remove clears it, so a
            // second remove in a row only logs an error.
            this.canRemove = true;
            return obj;
        }

        // Past the end, the failure is left to LayoutHelperBase.throwNoSuchElement; the null below
        // is returned only if that call returns.
        LayoutHelperBase.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Steps back onto the element next just returned, which is the one to delete.
            int newIndex = this.index - 1;
            this.index = newIndex;
            switch (this.mode) {
                case 0:
                    ((MemoryCache) source).remove(newIndex);
                    break;
                case 1:
                    ((MemoryCache) source).remove(newIndex);
                    break;
                default:
                    ((Configurable) source).removeAt(newIndex);
                    break;
            }

            // The source lost one slot, so the bound shrinks with it; e.g. size 3, next at index
            // 0, then remove leaves index 0 and size 2.
            this.size--;
            this.canRemove = false;
            return;
        }

        Logger2.error("Call next() before removing an element.");
    }

    public ElementIterator(Configurable configurable) {
        this.mode = 2;
        this.source = configurable;
        this.size = configurable.size;
    }

    /**
     * Both branches store the same source and size; mode keeps whatever value was passed.
     */
    public ElementIterator(MemoryCache memoryCache, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.source = memoryCache;
                this.size = memoryCache.size;
                return;
            default:
                this.source = memoryCache;
                this.size = memoryCache.size;
                return;
        }
    }

    /**
     * Sets only size; source stays null and mode stays 0.
     */
    public ElementIterator(int i) {
        this.size = i;
    }
}
