/*
 * Key holding one int: two ItemKeys are equal exactly when their values match, and the hash is
 * value times 31, so ItemKey(3) hashes to 93 and large values wrap on overflow.
 */
package unnamed;

public final class ItemKey extends dq6 {
    public final int value;

    public ItemKey(int value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // instanceof rejects null and every other type, including other dq6 subclasses.
        if (other instanceof ItemKey && ((ItemKey)other).value == this.value) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}
