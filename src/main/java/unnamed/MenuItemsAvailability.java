/*
 * Immutable wrapper around one int whose equality and hash follow that int alone.
 */
package unnamed;

/**
 * Menu Display for Menu Items Availability
 */
public final class MenuItemsAvailability {

    /**
     * Menu Display Items Availability Value
     */
    public final int value;

    public MenuItemsAvailability(int value) {
        this.value = value;
    }


    @Override
    public boolean equals(Object other) {
        // null fails the instanceof test and returns false, so no identity shortcut is needed.
        if (other instanceof MenuItemsAvailability) {
            int otherValue = ((MenuItemsAvailability)other).value;
            return this.value == otherValue;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so value 5 hashes to 5.
        return Integer.hashCode(this.value);
    }

    public String toString() {
        return "MenuItemsAvailability(value=" + this.value + ')';
    }
}
