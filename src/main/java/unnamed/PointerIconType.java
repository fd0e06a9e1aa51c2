/*
 * Pointer icon identified only by an int type, which serves as both its equality key and its hash
 * code.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;

public final class PointerIconType implements PointerIcon
{
    public final int type;

    public PointerIconType(final int type) {
        this.type = type;
    }

    public final boolean equals(final Object o) {
        if (this != o) {
            Class<?> class1;
            if (o != null) {
                class1 = o.getClass();
            }
            else {
                class1 = null;
            }
            // Requires an exact class match, so a subclass instance never equals this one even
            // with the same type; null gives a null class and returns false.
            if (!PointerIconType.class.equals(class1)) {
                return false;
            }
            if (this.type != ((PointerIconType)o).type) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.type;
    }

    public final String toString() {
        return new StringBuilder("AndroidPointerIcon(type=").append(this.type).append(')').toString();
    }
}
