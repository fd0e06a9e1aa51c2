/*
 * Computes a popup menu's horizontal position by lining up an alignment point on the anchor with
 * an alignment point on the menu, with the offset fixed at zero. equals and hashCode are based on
 * the two alignments, so providers built from equal alignments compare as equal.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalMenuPositionProvider implements ld3 {
    public final tu menuAlignment;
    public final tu anchorAlignment;

    public HorizontalMenuPositionProvider(final tu menuAlignment, final tu anchorAlignment) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
    }

    @Override
    public final int a(final rm2 anchorBounds, final long unused, final int menuWidth, final LayoutDirection layoutDirection) {
        final int anchorWidth = anchorBounds.d();
        final int anchorAlignmentOffset = anchorAlignment.a(0, anchorWidth, layoutDirection);
        // Negated so the menu's own alignment point, not its left edge, lands on the anchor point.
        final int menuAlignmentOffset = -menuAlignment.a(0, menuWidth, layoutDirection);
        // Unused: the offset is fixed at zero, so the direction does not change the result.
        LayoutDirection ltr = LayoutDirection.Ltr;
        return anchorBounds.a + anchorAlignmentOffset + menuAlignmentOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalMenuPositionProvider)) {
            return false;
        }
        HorizontalMenuPositionProvider provider = (HorizontalMenuPositionProvider) other;
        return menuAlignment.equals(provider.menuAlignment) && anchorAlignment.equals(provider.anchorAlignment);

    }

    @Override
    public final int hashCode() {
        // Each alignment's float a field goes through the usual 31-multiplier combination.
        int result = Float.hashCode(menuAlignment.a) * 31;
        result = p70.b(anchorAlignment.a, result, 31);
        // The zero offset is hashed as well, matching the offset=0 that toString reports.
        return Integer.hashCode(0) + result;
    }

    @Override
    public final String toString() {
        return "Horizontal(menuAlignment=" + menuAlignment + ", anchorAlignment=" + anchorAlignment + ", offset=0)";
    }
}
