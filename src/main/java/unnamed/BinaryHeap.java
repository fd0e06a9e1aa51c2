/*
 * Array-backed binary min-heap of HeapNode elements ordered by compareTo, where each node records
 * its own array slot so it can be removed from the middle. add appends a node and sifts it up;
 * removeAt moves the last node into the gap and sifts it up or down; siftUp and swap keep each
 * node's index field in step with its slot. The size lives in a volatile int changed through an
 * atomic field updater, while the array is a plain field.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap {
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size$volatile");
    public HeapNode[] heap;
    private volatile int _size$volatile = 0;

    public final void add(HeapNode node) {
        // The cast requires this heap to be a DelayedTaskHeap; the node is linked to the heap
        // before it is stored.
        node.setHeap((DelayedTaskHeap) this);
        HeapNode[] nodes = this.heap;
        AtomicIntegerFieldUpdater sizeUpdater = SIZE_UPDATER;
        if (nodes == null) {
            // The array starts with 4 slots and doubles whenever full: 4, 8, 16 and so on.
            nodes = new HeapNode[4];
            this.heap = nodes;
        } else if (sizeUpdater.get(this) >= nodes.length) {
            nodes = Arrays.copyOf(nodes, sizeUpdater.get(this) * 2);
            this.heap = nodes;
        }
        int size = sizeUpdater.get(this);
        sizeUpdater.set(this, size + 1);
        nodes[size] = node;
        // The index is set before siftUp so every later swap keeps it accurate.
        node.index = size;
        siftUp(size);
    }

    public final HeapNode removeAt(int index) {
        HeapNode[] nodes = Objects.requireNonNull(this.heap);
        AtomicIntegerFieldUpdater sizeUpdater = SIZE_UPDATER;
        // Size is decremented first, so it now names the last slot, whose node will fill the gap.
        sizeUpdater.set(this, sizeUpdater.get(this) - 1);
        restore:
        {
            // Removing the last slot needs no reordering; otherwise the last node is swapped into
            // the removed position.
            if (index < sizeUpdater.get(this)) {
                swap(index, sizeUpdater.get(this));
                // Parent of slot i is (i - 1) / 2; for example slot 5 has parent 2, and slots 1
                // and 2 share parent 0.
                int parent = (index - 1) / 2;
                if (index > 0) {
                    HeapNode node = Objects.requireNonNull(nodes[index]);
                    HeapNode parentNode = Objects.requireNonNull(nodes[parent]);
                    // If the moved node is smaller than its parent, sifting up restores the order
                    // and the downward pass is skipped.
                    if (node.compareTo(parentNode) < 0) {
                        swap(index, parent);
                        siftUp(parent);
                        break restore;
                    }
                }
                // Move the swapped-in node down until both children are not smaller.
                while (true) {
                    // Children of slot i sit at 2i + 1 and 2i + 2; for example slot 1 has children
                    // 3 and 4.
                    int child = index * 2;
                    int left = child + 1;
                    if (left >= sizeUpdater.get(this)) {
                        break;
                    }
                    HeapNode[] current = Objects.requireNonNull(this.heap);
                    child += 2;
                    if (child < sizeUpdater.get(this)) {
                        HeapNode rightNode = Objects.requireNonNull(current[child]);
                        HeapNode leftNode = Objects.requireNonNull(current[left]);
                        // The right child is chosen only when strictly smaller than the left, so
                        // ties go left.
                        if (rightNode.compareTo(leftNode) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }
                    HeapNode node = Objects.requireNonNull(current[index]);
                    HeapNode childNode = Objects.requireNonNull(current[child]);
                    if (node.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(index, child);
                    index = child;
                }
            }
        }
        // The removed node now sits in the old last slot; it is unlinked, marked with index -1 and
        // its slot cleared.
        HeapNode removed = Objects.requireNonNull(nodes[sizeUpdater.get(this)]);
        removed.setHeap(null);
        removed.index = -1;
        nodes[sizeUpdater.get(this)] = null;
        return removed;
    }

    public final void siftUp(int index) {
        while (index > 0) {
            HeapNode[] nodes = Objects.requireNonNull(this.heap);
            int parent = (index - 1) / 2;
            HeapNode parentNode = Objects.requireNonNull(nodes[parent]);
            HeapNode node = Objects.requireNonNull(nodes[index]);
            // Stops once the parent is not greater, so equal nodes are never swapped.
            if (parentNode.compareTo(node) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    public final void swap(int first, int second) {
        HeapNode[] nodes = Objects.requireNonNull(this.heap);
        HeapNode secondNode = Objects.requireNonNull(nodes[second]);
        HeapNode firstNode = Objects.requireNonNull(nodes[first]);
        nodes[first] = secondNode;
        nodes[second] = firstNode;
        // Both nodes' index fields are updated so removeAt can find them later.
        secondNode.index = first;
        firstNode.index = second;
    }
}
