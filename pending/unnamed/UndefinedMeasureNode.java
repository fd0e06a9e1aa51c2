/*
 * A measure strategy for a node with no defined measure; measuring always throws
 * IllegalStateException.
 */
package unnamed;

import java.util.List;

public final class UndefinedMeasureNode extends MeasureStrategy {
    @Override
    public final TileSource measure(ApiRequester apiRequester, List list, long constraints) {
        throw new IllegalStateException("Undefined measure and it is required");
    }
}
