/*
 * Presents the window from offset to offset + size of a SnapshotStateList as a mutable list,
 * shifting each index by offset and forwarding reads and writes to the backing list. Before most
 * operations it checks that the backing list's modification counter still equals the one it
 * recorded, so a change made to the backing list by other code makes later calls throw. After each
 * successful write through the view, it adjusts its own size and records the new counter.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref

internal class SnapshotStateSubList<T>(
    private val list: SnapshotStateList<T>,
    private val offset: Int,
    endIndex: Int,
) : MutableList<T> {

    /**
     * Counter read at creation and after each write made through this view; checkModification
     * compares against it.
     */
    private var modCount: Int = list.modification

    /**
     * Tracked locally rather than recomputed: offset 2 and endIndex 5 give size 3, and one add
     * makes it 4.
     */
    override var size: Int = endIndex - offset
        private set

    override fun add(element: T): Boolean {
        checkModification()
        // The view's end sits at offset + size in the backing list, so the element goes there and
        // later backing elements shift right.
        list.add(offset + size, element)
        size += 1
        modCount = list.modification
        return true
    }

    override fun add(index: Int, element: T) {
        checkModification()
        list.add(offset + index, element)
        size += 1
        modCount = list.modification
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        checkModification()
        // Size and counter change only when the backing list reports a change, so an empty
        // collection leaves both as they are.
        val result = list.addAll(offset + index, elements)
        if (result) {
            size += elements.size
            modCount = list.modification
        }
        return result
    }

    override fun addAll(elements: Collection<T>): Boolean = addAll(size, elements)

    override fun clear() {
        if (size > 0) {
            checkModification()
            // The end of removeRange is exclusive, so exactly size elements are dropped.
            list.removeRange(offset, offset + size)
            size = 0
            modCount = list.modification
        }
    }

    override fun contains(element: T): Boolean = indexOf(element) >= 0

    override fun containsAll(elements: Collection<T>): Boolean =
        if (elements.isEmpty()) {
            true
        } else {
            elements.all { contains(it) }
        }

    override fun get(index: Int): T {
        checkModification()
        checkIndex(index, size)
        return list[offset + index]
    }

    override fun indexOf(element: T): Int {
        checkModification()
        for (i in offset until offset + size) {
            // Returns the index relative to the view: a match at backing index 7 with offset 2
            // yields 5.
            if (element == list[i]) return i - offset
        }
        return -1
    }

    override fun isEmpty(): Boolean = size == 0

    override fun iterator(): MutableIterator<T> = listIterator()

    override fun lastIndexOf(element: T): Int {
        checkModification()
        for (i in offset + size - 1 downTo offset) {
            if (element == list[i]) return i - offset
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<T> {
        checkModification()
        val current = Ref.IntRef()
        // The iterator's cursor holds the index before the next element, so listIterator(0) starts
        // it at -1.
        current.element = index - 1
        return SnapshotListIterator(current, this)
    }

    override fun remove(element: T): Boolean {
        val i = indexOf(element)
        return if (i >= 0) {
            removeAt(i)
            true
        } else {
            false
        }
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        var result = false
        // Each element removes only its first occurrence in the view, so a value held twice in the
        // view but listed once here leaves one copy.
        elements.forEach { element ->
            if (remove(element)) result = true
        }
        return result
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        checkModification()
        val startOffset = offset
        val endOffset = offset + size
        // The drop in backing size across the loop is taken as the number of elements removed from
        // this view.
        val start = list.size
        var updated = false
        // Retry until the retained range is written over the record it was computed from.
        do {
            val oldModification: Int
            val oldList = synchronized(stateListLock) {
                val record = current(list.firstStateRecord as StateListStateRecord<T>)
                oldModification = record.modification
                record.list
            }
            val builder = oldList.builder()
            // A persistent builder copy is used, and retainAll is applied only to the view's
            // range, so elements outside it are untouched.
            builder.subList(startOffset, endOffset).retainAll(elements)
            val newList = builder.build()
            // Nothing was removed, so no write is attempted and the loop ends.
            if (newList == oldList) break
            val snapshot = synchronized(lock) {
                val current = currentSnapshot()
                // The modification read above is passed in; when updated comes back false, the
                // loop starts over from a fresh read of the record.
                updated = attemptUpdate(
                    writableRecord(list.firstStateRecord as StateListStateRecord<T>, list, current),
                    oldModification,
                    newList,
                    true
                )
                current
            }
            // The write notification goes out after the lock is released, for the snapshot that
            // was current during the update.
            notifyWrite(snapshot, list)
        } while (!updated)
        val end = list.size
        val removedCount = start - end
        if (removedCount > 0) {
            modCount = list.modification
            size -= removedCount
        }
        return removedCount > 0
    }

    override fun removeAt(index: Int): T {
        checkModification()
        val result = list.removeAt(offset + index)
        size -= 1
        modCount = list.modification
        return result
    }

    override fun set(index: Int, element: T): T {
        checkIndex(index, size)
        checkModification()
        val result = list.set(offset + index, element)
        modCount = list.modification
        return result
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        // Bounds are relative to this view; the new view shares the backing list and records its
        // current counter.
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > size) {
            throwIllegalArgumentException("fromIndex or toIndex are out of bounds")
        }
        checkModification()
        return SnapshotStateSubList<T>(list, offset + fromIndex, offset + toIndex)
    }

    private fun checkModification() {
        if (list.modification != modCount) throwConcurrentModification()
    }
}
