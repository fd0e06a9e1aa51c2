/*
 * Pairs a theme with a resource id as a value key. Two keys are equal when both fields match, and
 * toString renders as Key(theme=..., id=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int resId;

    public ThemeKey(Resources.Theme theme, int resId) {
        this.theme = theme;
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemeKey)) return false;

        ThemeKey key = (ThemeKey) other;
        // The theme is compared with null-safe equality, and the id by value.
        return Intrinsics.areEqual(theme, key.theme) && resId == key.resId;
    }

    @Override
    public final int hashCode() {
        // The hash combines the two fields as theme hash × 31 + id. For example, a theme hash of 2
        // with id 5 gives 67.
        int result = theme.hashCode();
        result = result * 31 + Integer.hashCode(resId);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Key(theme=");
        builder.append(theme);
        builder.append(", id=");
        builder.append(resId);
        builder.append(')');
        return builder.toString();
    }
}
