/*
 * Mutable int box whose public constructor ignores its argument, leaving value at zero.
 */
package unnamed;

public final class IntHolder {
    public int value;

    public IntHolder(int ignored) {
    }

    private IntHolder() {
        // Throwing null raises NullPointerException, so this constructor never completes.
        throw null;
    }
}
