/*
 * Sets zeroPadding to 0 when the class loads and checks four zero paddings for being non-negative;
 * every comparison holds, so the check never throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.ColorKt;

public abstract class PaddingDefaults {

    public static final int zeroPadding;



    static {
        zeroPadding = 0;
        ColorKt.Color(4284900966L);
        if (((0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0)) == 0) {
            Intrinsics.throwIllegalArgument("Padding must be non-negative");
        }
    }
}
