package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

// Compose geometry's toStringAsFixed(1), as Size.toString formats its sides; the copies name it FloatFormatter.
public final class FloatFormatter {
    public static String format(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }
}
