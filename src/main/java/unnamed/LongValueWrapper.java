/*
 * Immutable holder that serves a fixed long through the LongValueSource interface.
 */
package unnamed;

public final class LongValueWrapper implements LongValueSource {

    public final long value;

    public LongValueWrapper(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }
}
