/*
 * Iterates the keys of a hash-trie map builder and allows removal part-way through. It walks a
 * stack of per-level cursors held by the base class. next records the key it returns; remove
 * deletes that key through Snapshots.builder(map) and, if keys remain, re-seeks the stack to the
 * upcoming key from the builder's new root. expectedModCount mirrors the builder's modCount and is
 * checked by next.
 */
package unnamed;

public class PersistentKeyIterator extends PersistentIteratorBase {
    public final PersistentMapBuilder map;
    public int expectedModCount;
    public boolean hasCurrent;
    public Object lastReturned;

    public PersistentKeyIterator(PersistentMapBuilder map, NodeIterator[] stack) {
        super(map.root, stack);
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    /**
     * Each level takes five hash bits at offset shift * 5, so shifts 0 to 6 (offsets 0 to 30) use
     * the node's bitmaps and shift 7 (offset 35) scans a collision node.
     */
    public final void seekKey(int hash, TrieNode node, Object key, int shift) {
        int d = shift * 5;
        NodeIterator[] stack = this.path;
        if (d > 30) {
            // Past the deepest level keys sit in a collision node; scan it linearly
            stack[shift].reset(node.buffer, node.buffer.length, 0);
            // Keys sit at even slots between their values, so the scan steps by two and expects
            // key to be present in this node.
            while (!Intrinsics.areEqual(stack[shift].buffer[stack[shift].index], key)) {
                stack[shift].index += 2;
            }
            this.pathIndex = shift;
            return;
        }
        int idx = BitUtils.indexFor(hash, d);
        int bit = 1 << idx;
        if (node.hasBit(bit)) {
            int keyIdx = node.indexOf(bit);
            int entryCount = Integer.bitCount(node.dataMap);
            stack[shift].reset(node.buffer, entryCount * 2, keyIdx);
            this.pathIndex = shift;
        } else {
            int nodeIdx = node.nodeIndex(bit);
            TrieNode nextNode = node.childAt(nodeIdx);
            int entryCount = Integer.bitCount(node.dataMap);
            stack[shift].reset(node.buffer, entryCount * 2, nodeIdx);
            seekKey(hash, nextNode, key, shift + 1);
        }
    }

    @Override
    public final Object next() {
        int modCount = this.map.modCount;
        // A mod-count mismatch throws: Logger2.logError() raises ConcurrentModificationException.
        if (modCount != this.expectedModCount) {
            Logger2.logError();
            return null;
        }
        if (this.hasMore) {
            NodeIterator current = this.path[this.pathIndex];
            // Read before super.next() advances the cursor.
            this.lastReturned = current.buffer[current.index];
            this.hasCurrent = true;
            return super.next();
        } else {
            ThrowHelper.throwConcurrentModification();
            return null;
        }
    }

    @Override
    public final void remove() {
        if (this.hasCurrent) {
            if (this.hasMore) {
                if (this.hasMore) {
                    NodeIterator current = this.path[this.pathIndex];
                    Object k = current.buffer[current.index];

                    Snapshots.builder(this.map).remove(this.lastReturned);

                    // Removal can reshape the trie, so the stack is re-seeked from the new root to
                    // k, the key due next; a null k hashes to 0.
                    int h = k == null ? 0 : k.hashCode();
                    seekKey(h, this.map.root, k, 0);
                } else {
                    ThrowHelper.throwConcurrentModification();
                    return;
                }
            } else {
                Snapshots.builder(this.map).remove(this.lastReturned);
            }

            this.lastReturned = null;
            this.hasCurrent = false;
            // Resyncing stops this iterator's own removal from failing the next modCount check.
            this.expectedModCount = this.map.modCount;
            return;
        }
        AnimationCallbackHelper.throwIllegalState();
    }
}
