/*
 * Holds shared layout defaults: zero flags and constraints spanning zero to unbounded width and
 * height.
 */
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public abstract class LayoutConstants {
    public static final int DEFAULT_FLAGS;
    public static final long DEFAULT_SIZE;

    static {
        DEFAULT_FLAGS = 0;
        DEFAULT_SIZE = ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
    }
}
