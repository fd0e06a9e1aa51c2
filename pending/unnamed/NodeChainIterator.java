/*
 * Walks a chain of ListNode objects backwards, returning cursor and then following prev links
 * until it has returned first. unlink repairs both fields when a node is removed mid-walk, so
 * iteration continues from the removed node's predecessor.
 */
package unnamed;

import java.util.Iterator;

public final class NodeChainIterator extends ListIteratorBase implements Iterator {
    public ListNode first;
    public ListNode cursor;

    @Override
    public final void unlink(ListNode onlyNode) {
        ListNode firstNode = first;
        ListNode none = null;
        if (firstNode == onlyNode && onlyNode == cursor) {
            cursor = null;
            first = null;
        }
        ListNode firstCheck = first;
        if (firstCheck == onlyNode) {
            first = firstCheck.next;
        }
        ListNode cursorNode = cursor;
        if (cursorNode == onlyNode) {
            ListNode newFirst = first;
            cursor = cursorNode != newFirst && newFirst != null
                    ? cursorNode.prev : none;
        }
    }

    @Override
    public final boolean hasNext() {
        return cursor != null;
    }

    @Override
    public final Object next() {
        ListNode thisCursor = cursor;
        ListNode firstNode = first;
        // Returning first ends the walk: the cursor becomes null, so hasNext turns false.
        cursor = thisCursor != firstNode && firstNode != null
                ? thisCursor.prev : null;
        return thisCursor;
    }
}
