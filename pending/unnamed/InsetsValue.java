/*
 * Holds a named set of integer insets in an observable state object, so the four side getters read
 * through that state and setBounds updates it. Density and layout direction are ignored, and each
 * side comes straight from the stored bounds.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsValue implements InsetsProvider {
    public final String a;
    public final ComponentProviderBase b;

    public InsetsValue(IntInsets initialBounds, String name) {
        this.a = name;
        this.b = androidx.compose.runtime.f.h(initialBounds);
    }

    @Override // unnamed.InsetsProvider
    public final int getBottom(UnitDensity density) {
        return getBounds().bottom;
    }

    @Override // unnamed.InsetsProvider
    public final int getTop(UnitDensity density) {
        return getBounds().top;
    }

    @Override // unnamed.InsetsProvider
    public final int getRight(UnitDensity density, LayoutDirection layoutDirection) {
        return getBounds().right;
    }

    @Override // unnamed.InsetsProvider
    public final int getLeft(UnitDensity density, LayoutDirection layoutDirection) {
        return getBounds().left;
    }

    public final IntInsets getBounds() {
        return (IntInsets) ((ObservableState) this.b).getValue();
    }

    /**
     * Equality compares only the current bounds and ignores the name.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof InsetsValue)) {
            return false;
        }
        return ObjectChecks.areEqual(getBounds(), ((InsetsValue) other).getBounds());
    }

    public final void setBounds(IntInsets bounds) {
        ((ObservableState) this.b).setValue(bounds);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the final name, so it stays the same when the bounds are updated.
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        // Reads the bounds four times; insets 0, 24, 0, 48 named bars print as bars(left=0,
        // top=24, right=0, bottom=48).
        return this.a + "(left=" + getBounds().left + ", top=" + getBounds().top + ", right=" + getBounds().right + ", bottom=" + getBounds().bottom + ')';
    }
}
