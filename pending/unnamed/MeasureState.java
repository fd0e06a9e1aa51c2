/*
 * Groups a density, a layout node handle, packed constraints, a size and a ConstraintCache;
 * construction zeroes constraints and size and creates the cache.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class MeasureState {
    public DensityInfo density;
    public LayoutNodeHandle layoutNode;
    public long constraints;
    public int size;
    public final ConstraintCache cache;

    public MeasureState() {
        LayoutDirection direction = LayoutDirection.Ltr;
        this.constraints = 0L;
        this.size = 0;
        this.cache = new ConstraintCache();
    }
}
