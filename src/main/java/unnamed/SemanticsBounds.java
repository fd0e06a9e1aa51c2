/*
 * Immutable record pairing a Compose semantics node with integer edge bounds and a long timestamp,
 * each set once in the constructor.
 */
package unnamed;

public final class SemanticsBounds {
    public final int bottom;
    public final int left;
    public final androidx.compose.ui.semantics.SemanticsNode semanticsKey;
    public final long timestamp;
    public final int top;
    public final int right;

    /**
     * Arguments come in left, top, right, bottom order, which differs from the order the fields
     * are declared in.
     */
    public SemanticsBounds(androidx.compose.ui.semantics.SemanticsNode semanticsKey, int left, int top, int right, int bottom, long timestamp) {
        this.semanticsKey = semanticsKey;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.timestamp = timestamp;
    }
}
