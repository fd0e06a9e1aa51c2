/*
 * Holds a label, an index and an arbitrary value, and prints as the label alone.
 */
package unnamed;

public final class TaggedValue {
    public final int index;
    public final String label;
    public final Object value;

    /**
     * Takes the label before the index, unlike the field order.
     */
    public TaggedValue(String label, int index, Object value) {
        this.index = index;
        this.label = label;
        this.value = value;
    }

    @Override
    public final String toString() {
        int index = this.index;
        return this.label;
    }
}
