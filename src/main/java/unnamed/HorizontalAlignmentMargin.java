/*
 * Computes a horizontal offset for content of a given width inside the space packed in the high 32
 * bits of line. When the content fits, the bias places it within the free space and the result is
 * clamped to that space. Otherwise the overflow is split evenly, which gives a negative offset.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.ranges.RangesKt;

/**
 * Horizontal alignment with a zero margin.
 */
public final class HorizontalAlignmentMargin implements OffsetCalculator {

    public final BiasAlignment.Horizontal alignment;

    public HorizontalAlignmentMargin(BiasAlignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    @Override
    public int calculateOffset(IntRect layoutInfo, long line, int width, LayoutDirection rowWidth) {
        int availableSpace = (int) (line >> 32);
        if (width >= availableSpace) {
            // Content fills or exceeds the available width: the bias is ignored.
            float direction = rowWidth == LayoutDirection.Ltr ? 0.0F : -0.0F;
            // -0.0 plus 1 is still 1, so both directions give the same result: space 100 and width
            // 140 give round(-40 / 2) = -20.
            float alignmentValue = 1.0F + direction;
            return Math.round((float) (availableSpace - width) / 2.0F * alignmentValue);
        } else {
            float alignmentValue = 1F;
            // With space 100 and width 40, bias -1 gives 0, bias 0 gives 30 and bias 1 gives 60;
            // the clamp to 0..60 keeps biases outside -1..1 within the free space.
            return RangesKt.coerceIn(Math.round((float) (availableSpace - width) / 2.0F * (alignmentValue + this.alignment.getBias())), 0, availableSpace - width);
        }
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof HorizontalAlignmentMargin) {
            BiasAlignment.Horizontal otherAlignment = ((HorizontalAlignmentMargin) object).alignment;
            return this.alignment.equals(otherAlignment);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int biasHash = Float.hashCode(this.alignment.getBias());
        // Integer.hashCode(0) is 0, so the hash is just 31 times the bias hash.
        return Integer.hashCode(0) + biasHash * 31;
    }

    public String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
