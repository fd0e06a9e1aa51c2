/*
 * Immutable holder for four ripple alpha levels, dragged, focused, hovered and pressed, set once
 * in the constructor; equals, hashCode and toString all use these four floats in that order.
 */
package unnamed;

public final class RippleAlpha {

    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float f, float f2, float f3, float f4) {
        this.draggedAlpha = f;
        this.focusedAlpha = f2;
        this.hoveredAlpha = f3;
        this.pressedAlpha = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha rippleAlpha = (RippleAlpha) obj;
        // Two instances are equal only when all four floats compare equal with ==.
        return this.draggedAlpha == rippleAlpha.draggedAlpha && this.focusedAlpha == rippleAlpha.focusedAlpha && this.hoveredAlpha == rippleAlpha.hoveredAlpha && this.pressedAlpha == rippleAlpha.pressedAlpha;
    }

    @Override
    public final int hashCode() {
        // Combines the Float hash codes in field order as ((dragged·31 + focused)·31 + hovered)·31
        // + pressed.
        return Float.hashCode(this.pressedAlpha) + (Float.hashCode(this.hoveredAlpha) + (Float.hashCode(this.focusedAlpha) + Float.hashCode(this.draggedAlpha) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RippleAlpha(draggedAlpha=");
        sb.append(this.draggedAlpha);
        sb.append(", focusedAlpha=");
        sb.append(this.focusedAlpha);
        sb.append(", hoveredAlpha=");
        sb.append(this.hoveredAlpha);
        sb.append(", pressedAlpha=");
        return sb.append(this.pressedAlpha).append(')').toString();
    }
}
