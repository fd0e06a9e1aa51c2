/*
 * Wraps one nullable Boolean in a final field that cannot be reassigned.
 */
package unnamed;

public final class BooleanHolder {
    public final Boolean value;

    public BooleanHolder(Boolean bool) {
        this.value = bool;
    }
}
