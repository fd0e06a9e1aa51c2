/*
 * Presents a backing list in reverse order as a live, writable view. Reads, writes, inserts,
 * removals and sublists all act on the backing list through mirrored indices, so a change in
 * either list shows in the other. Element positions map with size - 1 - index. Boundary positions,
 * used by add, listIterator and subList, map with size - position.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedListView extends AbstractList {
    public final List backing;
    public ReversedListView(List backing3) {
        backing3.getClass();
        this.backing = backing3;
    }

    // Maps a boundary position in this view to the matching boundary in the backing list
    public final int toBackingIndex(int position) {
        int size = this.backing.size();
        SharedUtils.checkPositionIndex(position, size);
        // Example: with 5 elements, position 0 maps to 5 and position 5 maps to 0; position 6 lies
        // outside the 0 to 5 range given to the check.
        return size - position;
    }

    @Override
    public final void add(int position, Object element) {
        // Inserting at view position 0 appends at the backing list's end, which is the view's
        // front.
        this.backing.add(toBackingIndex(position), element);
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final Object get(int index) {
        List list = this.backing;
        int size = list.size();
        SharedUtils.checkElementIndex(index, size);
        // Example: with size 4, index 0 reads backing index 3 and index 3 reads backing index 0.
        return list.get((size - 1) - index);
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        int backingIndex = toBackingIndex(index);
        ListIterator iterator = this.backing.listIterator(backingIndex);
        // The backing iterator starts at the mapped boundary; for index 0 that is the backing
        // list's end.
        return new ReversedListIterator(this, iterator);
    }

    @Override
    public final Object remove(int position) {
        List list = this.backing;
        int size = list.size();
        SharedUtils.checkElementIndex(position, size);
        return list.remove((size - 1) - position);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the reversed sublist removes the matching range from the backing list.
        subList(fromIndex, toIndex).clear();
    }

    @Override
    public final Object set(int index, Object element) {
        List list = this.backing;
        int size = list.size();
        SharedUtils.checkElementIndex(index, size);
        return list.set((size - 1) - index, element);
    }

    @Override
    public final int size() {
        return this.backing.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        List list = this.backing;
        SharedUtils.checkRangeIndices(fromIndex, toIndex, list.size());
        // View range [from, to) becomes backing range [size - to, size - from); for example, with
        // size 6, view 1 to 3 becomes backing 3 to 5.
        return com.google.common.collect.h.c(list.subList(toBackingIndex(toIndex), toBackingIndex(fromIndex)));
    }
}
