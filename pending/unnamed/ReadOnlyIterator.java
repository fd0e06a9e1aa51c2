/*
 * Keeps a node, an index, a navigator and the node's size for iteration, and refuses removal with
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, MutableMapMarker {
    public final Node source;
    public final int index;
    public final Navigator transform;
    public final int size;
    public int position;

    public ReadOnlyIterator(Node node, int i, NodeType nodeType, Navigator navigator) {
        this.source = node;
        this.index = i;
        this.transform = navigator;
        // Copied once, so a later change to node.size is not seen by this iterator.
        this.size = node.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }
}
