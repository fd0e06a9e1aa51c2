/*
 * Throwing helpers: failRequire raises IllegalArgumentException and failCheck raises
 * IllegalStateException, each with the given message.
 */
package unnamed;

public abstract class PreconditionsKt {
    public static final void failRequire(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failCheck(String message) {
        throw new IllegalStateException(message);
    }
}
