/*
 * Pairs a name with a label; toString returns only the label, so anything that renders it as text
 * shows the label.
 */
package unnamed;

public final class LabeledValue extends FontFamilies {
    public final String name;
    public final String label;

    public LabeledValue(String name, String label) {
        this.name = name;
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
