/*
 * Records a path of segments for display; its length starts at 2 and grows by each segment's size,
 * so a segment of size 3 gives a length of 5.
 */
package unnamed;

import java.util.ArrayList;

public final class NodePath extends DelegatingState {
    public final ArrayList items = new ArrayList();
    public int size = 2;

    public NodePath(PathSegment segment) {
        super(segment);
        this.items.add(segment);
        int i = this.size;
        this.size = segment.size() + i;
    }

    @Override
    public final int length() {
        return this.size;
    }

    @Override
    public final String toString() {
        return TextJoiner.join(" > ", this.items);
    }
}
