/*
 * A value type fixed at start 10, top 40, end 10 and bottom 40, with layout-direction awareness
 * set to true and no fields of its own.
 */
package unnamed;

public final class DpTouchBoundsExpansion {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every compared value is a constant, so any two instances are equal.
        return obj instanceof DpTouchBoundsExpansion && DpValue.isEqual(10.0F, 10.0F) && DpValue.isEqual(40.0F, 40.0F)
                && DpValue.isEqual(10.0F, 10.0F) && DpValue.isEqual(40.0F, 40.0F);
    }

    @Override
    public final int hashCode() {
        // For the same reason, every instance has the same hash.
        return Boolean.hashCode(true) + (Float.hashCode(40.0F) + (Float.hashCode(10.0F) + (Float.hashCode(40.0F) + Float.hashCode(10.0F) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + DpValue.format(10.0F) + ", top=" + DpValue.format(40.0F)
                + ", end=" + DpValue.format(10.0F) + ", bottom=" + DpValue.format(40.0F)
                + ", isLayoutDirectionAware=true)";
    }
}
