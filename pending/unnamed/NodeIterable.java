/*
 * Wraps a node, a depth and a filter as one value with equality and hashing, and builds a fresh
 * ReadOnlyIterator from those three on each iterator() call. Equality compares the node by
 * identity, the depth by value and the filter with equals.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterable implements KeyedIdentity, Iterable, MarkerIterable {
    public final Node node;
    public final int depth;
    public final NodeFilter filter;
    public NodeIterable(Node node, int depth, NodeType nodeType, NodeFilter filter) {
        this.node = node;
        this.depth = depth;
        this.filter = filter;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof NodeIterable) {
            NodeIterable iterable = (NodeIterable) other;
            if (iterable.depth == this.depth &&
                    iterable.node == this.node &&
                    iterable.filter.equals(this.filter)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three parts in a fixed order; for example node hash 7, depth 2 and filter hash
        // 3 give ((7 + 62) * 31) + 3 = 2142.
        return ((this.node.hashCode() + this.depth * 31) * 31) + this.filter.hashCode();
    }

    @Override
    public final Iterator iterator() {
        NodeFilter filter = this.filter;
        Node node = this.node;
        int depth = this.depth;
        return new ReadOnlyIterator(node, depth, null, filter);
    }
}
