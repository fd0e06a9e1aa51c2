/*
 * Pairs a Compose layout node with two flags: whether the entry concerns the lookahead pass and
 * whether it is forced.
 */
package unnamed;

public final class LayoutNodeEntry {
    public final boolean isLookahead;
    public final boolean isForced;
    public final androidx.compose.ui.node.LayoutNode node;

    public LayoutNodeEntry(androidx.compose.ui.node.LayoutNode node, boolean isLookahead, boolean isForced) {
        this.node = node;
        this.isLookahead = isLookahead;
        this.isForced = isForced;
    }
}
