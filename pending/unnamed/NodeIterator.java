/*
 * Iterates a LinkedNodeList by following next links from the list's current node. started means
 * the next node still has to be taken from the list itself, and onNodeRemoved moves the cursor
 * back when the node it stands on is removed.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends ListIteratorBase implements Iterator {
    public ListNode current;
    public final LinkedNodeList list;
    public boolean started;

    public NodeIterator(LinkedNodeList linkedNodeList) {
        this.list = linkedNodeList;
        this.started = true;
    }

    @Override // unnamed.ListIteratorBase
    public final void onNodeRemoved(ListNode listNode) {
        ListNode listNode2 = this.current;
        if (listNode == listNode2) {
            // If the removed node had no previous node, started is set again, so the next call
            // restarts from the list's current node.
            this.started = (listNode2 = listNode2.previous) == null;
            this.current = listNode2;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.started) {
            // Before the first step, an element remains exactly when the list has a current node.
            return this.list.current != null;
        }
        ListNode listNode = this.current;
        return listNode != null && listNode.next != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        ListNode listNode;
        if (this.started) {
            this.started = false;
            listNode = this.list.current;
        } else {
            listNode = this.current;
            // Past the end, next returns null instead of throwing.
            listNode = listNode != null ? listNode.next : null;
        }
        this.current = listNode;
        return listNode;
    }
}
