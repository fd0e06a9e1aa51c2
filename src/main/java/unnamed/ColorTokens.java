/*
 * Holds three color constants, each packed by ColorKt.Color from an ARGB long.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorTokens {
    public static final long PRIMARY_COLOR = ColorKt.Color(4293729317L);
    public static final long SECONDARY_COLOR = ColorKt.Color(4279374613L);
    public static final long ACCENT_COLOR = ColorKt.Color(4294934536L);
}
