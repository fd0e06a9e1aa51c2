/*
 * Holds one WrappedValue and rejects null with NullPointerException at construction.
 */
package unnamed;

public final class ValueHolder {
    public final WrappedValue value;

    public ValueHolder(WrappedValue value) {
        value.getClass();
        this.value = value;
    }
}
