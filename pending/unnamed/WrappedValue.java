/*
 * Final subclass of ValueHolder that only passes its value upward.
 */
package unnamed;

public final class WrappedValue extends ValueHolder {

    public WrappedValue(Object value) {
        super(value);
    }
}
