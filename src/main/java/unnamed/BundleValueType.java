package unnamed;

/**
 * Tells JsonBundleConverter how to put a JSON value of one class into a Bundle: kind 0 boolean,
 * 1 int, 2 long, 3 double, 4 string, 5 string array (refused), 6 string list.
 */
public final class BundleValueType {
    public final int kind;

    public BundleValueType(int kind) {
        this.kind = kind;
    }
}
