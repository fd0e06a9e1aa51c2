/*
 * Builds at class load a map from Compose vector converters to float values, with one entry for
 * each listed value type.
 */
package unnamed;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;

public abstract class AnimationDefaults {

    public static final Map defaultFloatValues;

    static {
        // Values by type are 1.0 for Int, IntSize and IntOffset; 0.01 for Float; 0.5 for Rect,
        // Size and Offset; and 0.1 for Dp and DpOffset. Entries are keyed by converter object, so
        // a lookup needs the converter for a type, not the type itself.
        Pair[] map = new Pair[]{new Pair(VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE), 1.0F), new Pair(VectorConvertersKt.getVectorConverter(IntSize.Companion), 1.0F), new Pair(VectorConvertersKt.getVectorConverter(IntOffset.Companion), 1.0F), new Pair(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), 0.01F), new Pair(VectorConvertersKt.getVectorConverter(Rect.Companion), 0.5F), new Pair(VectorConvertersKt.getVectorConverter(Size.Companion), 0.5F), new Pair(VectorConvertersKt.getVectorConverter(Offset.Companion), 0.5F), new Pair(VectorConvertersKt.getVectorConverter(Dp.Companion), 0.1F), new Pair(VectorConvertersKt.getVectorConverter(DpOffset.Companion), 0.1F)};
        defaultFloatValues = MapsKt.mapOf(map);
    }
}
