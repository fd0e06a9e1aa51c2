/*
 * Computes where a child of one size sits inside a larger space from a horizontal and a vertical
 * bias, and compares instances by both biases. The horizontal bias is mirrored when the layout
 * direction is not Ltr.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements xa {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    // Sizes and offsets are packed with the width/x in the high 32 bits and the height/y in the low 32 bits
    @Override
    public long a(long size, long space, LayoutDirection layoutDirection) {
        // Half the free width as a float; space width 100 and size width 40 give 30. A child wider
        // than the space gives a negative value.
        float f = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        float f2 = ((int) (space & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0f;
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        float f3 = 1;
        float f4 = this.horizontalBias;
        // Outside Ltr the bias is negated, so -1 lands on the right edge instead of the left.
        if (layoutDirection != layoutDirection2) {
            f4 *= -1;
        }
        // Offset is (bias + 1) times half the free space, rounded; with f = 30, bias -1 gives 0,
        // bias 0 gives 30 and bias 1 gives 60.
        int x = Math.round((f4 + f3) * f);
        int y = Math.round((f3 + this.verticalBias) * f2);
        return (y & 0xffffffffL) | ((long) x << 32);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) other;
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.horizontalBias) * 31) + Float.hashCode(this.verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
    }
}
