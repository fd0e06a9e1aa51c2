/*
 * Node of a circular doubly linked list; a new node points to itself both ways.
 */
package unnamed;

import java.util.ArrayList;

public final class LinkedNode {
    public ArrayList items;
    public LinkedNode next;
    public LinkedNode prev;
    public final Object value;

    public LinkedNode(final Poolable value) {
        this.next = this;
        this.prev = this;
        this.value = value;
    }
}
