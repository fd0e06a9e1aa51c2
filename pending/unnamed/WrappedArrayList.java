/*
 * Presents an ArrayList as a MutableListBase by sharing it rather than copying. Size, clear and
 * every indexed operation go straight to the wrapped list, so changes made through either one show
 * in both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class WrappedArrayList extends MutableListBase {
    public final ArrayList list;

    public WrappedArrayList(ArrayList arrayList) {
        super(0);
        this.list = arrayList;
    }

    @Override
    public final int getSize() {
        return this.list.size();
    }

    @Override
    public final void add(int i, Object obj) {
        // add validates with toPositionIndex, whereas get, set and removeAt validate with
        // toElementIndex. Both helpers receive this wrapper, whose size is the wrapped list's
        // size.
        this.list.add(CollectionUtils.toPositionIndex(i, this), obj);
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final Object removeAt(int i) {
        return this.list.remove(CollectionUtils.toElementIndex(i, this));
    }

    @Override
    public final Iterator iterator() {
        // Iteration goes through SnapshotListIterator over this wrapper, starting at 0 or at the
        // given index.
        return new SnapshotListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new SnapshotListIterator(this, 0);
    }

    @Override
    public final Object get(int i) {
        return this.list.get(CollectionUtils.toElementIndex(i, this));
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new SnapshotListIterator(this, i);
    }

    @Override
    public final Object set(int i, Object obj) {
        return this.list.set(CollectionUtils.toElementIndex(i, this), obj);
    }
}
