/*
 * Keeps TimeoutEntry objects in a binary heap stored in heap, using slots 1 to size with slot 0
 * left unused, so the parent of slot i is i >> 1 and its children are 2i and 2i + 1. Each entry
 * records its own slot in index, which lets remove find it without a search, and index becomes -1
 * once it is taken out. Order between two entries follows the sign of kn2.h(0L, difference of
 * their getTimeoutAt$okio values). siftUp places an entry by moving it toward slot 1, and remove
 * fills the gap left by an entry with the last one and then moves that entry down or up.
 */
package unnamed;

import java.util.Objects;

public final class TimeoutQueue {

    public TimeoutEntry[] heap;
    public int            size;

    /**
     * Expects index to be a free slot where timeoutEntry may go. Each parent for which kn2.h on
     * (entry minus parent) is above zero moves down one level and keeps its index field in step.
     * The loop stops at slot 1 because 1 >> 1 is 0; from slot 6, for example, it tests the parents
     * at 3 and then at 1.
     */
    public final void siftUp(TimeoutEntry timeoutEntry, int index) {
        for (; index >> 1 != 0; index >>= 1) {
            TimeoutEntry parent = this.heap[index >> 1];

            Objects.requireNonNull(parent);

            long timeoutAt = parent.getTimeoutAt$okio();

            if (kn2.h(0L, timeoutEntry.getTimeoutAt$okio() - timeoutAt) <= 0) {
                break;
            }

            parent.index = index;

            this.heap[index] = parent;
        }

        this.heap[index] = timeoutEntry;

        timeoutEntry.index = index;
    }

    public final void remove(TimeoutEntry nearestTimeout) {
        int index = nearestTimeout.index;

        // An index of -1 marks an entry that is not in the heap, so nothing is taken out.
        if (index == -1) {
            ConcurrentModificationHandler.fail("Failed requirement.");

            return;
        }

        // size is the highest used slot, so heap[size] holds the last entry. That slot is cleared
        // and size lowered before the gap is refilled, so the loops below see the smaller heap.
        int lastIndex = this.size;

        TimeoutEntry last = this.heap[lastIndex];

        Objects.requireNonNull(last);

        nearestTimeout.index = -1;
        this.heap[lastIndex] = null;
        this.size            = lastIndex - 1;

        // When the removed entry was itself the last one, no gap remains to fill.
        if (nearestTimeout == last) {
            return;
        }

        long removedTimeoutAt = nearestTimeout.getTimeoutAt$okio();
        long lastTimeoutAt    = last.getTimeoutAt$okio();
        int comparison        = kn2.h(0L, lastTimeoutAt - removedTimeoutAt);

        if (comparison == 0) {
            this.heap[index] = last;

            last.index = index;
        } else if (comparison < 0) {
            while (true) {
                int leftIndex = index << 1;
                int childIndex;

                // Both children exist, and kn2.h on (right minus left) picks one: below zero picks
                // left, otherwise right.
                if (leftIndex + 1 <= this.size) {
                    TimeoutEntry left = this.heap[leftIndex];

                    Objects.requireNonNull(left);

                    TimeoutEntry right = this.heap[leftIndex + 1];

                    Objects.requireNonNull(right);

                    long leftTimeoutAt = left.getTimeoutAt$okio();
                    long rightTimeoutAt = right.getTimeoutAt$okio();
                    int childComparison = kn2.h(0L, rightTimeoutAt - leftTimeoutAt);

                    if (childComparison < 0) {
                        childIndex = leftIndex;
                    } else {
                        childIndex = leftIndex + 1;
                    }
                } else if (leftIndex > this.size) {
                    break;
                } else {
                    childIndex = leftIndex;
                }

                TimeoutEntry smallest = this.heap[childIndex];

                Objects.requireNonNull(smallest);

                long smallestTimeoutAt = smallest.getTimeoutAt$okio();
                long movedTimeoutAt = last.getTimeoutAt$okio();

                // Stops once kn2.h on (chosen child minus last) is at most zero; otherwise the
                // child moves up into the gap and the gap moves to the child's slot.
                if (kn2.h(0L, smallestTimeoutAt - movedTimeoutAt) <= 0) {
                    break;
                }

                int nextIndex = smallest.index;

                smallest.index = index;
                this.heap[index] = smallest;
                index = nextIndex;
            }

            this.heap[index] = last;

            last.index = index;
        } else {
            // Otherwise last may belong above the gap, so it moves toward slot 1 instead.
            this.siftUp(last, index);
        }
    }
}
