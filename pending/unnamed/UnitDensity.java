/*
 * Singleton draw environment with fixed answers: a size of 1 by 1, left-to-right layout and a
 * constant packed size. No state is read, so every call returns the same values.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class UnitDensity implements DrawEnvironment {
    public static final UnitDensity INSTANCE = new UnitDensity();
    public static final LayoutDirection LAYOUT_DIRECTION = LayoutDirection.Ltr;
    public static final SizeImpl SIZE = new SizeImpl(1.0f, 1.0f);

    @Override
    public final SizeSpec getSize() {
        return SIZE;
    }

    @Override
    public final long getPackedSize() {
        return 9205357640488583168L;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return LAYOUT_DIRECTION;
    }
}
