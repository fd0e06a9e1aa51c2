/*
 * Immutable BaseValue wrapper around one long, stored exactly as given.
 */
package unnamed;

public final class TimestampValue extends BaseValue {

    public final long value;

    public TimestampValue(long value) {
        this.value = value;
    }
}
