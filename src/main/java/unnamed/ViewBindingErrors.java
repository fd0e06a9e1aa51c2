/*
 * Each of the thirteen static methods throws a NullPointerException carrying the given message and
 * never returns normally. They differ only in name, so any of them may be used where a required
 * view is missing.
 */
package unnamed;

/**
 * The failure of a generated view binding: a required view that the layout lacks ends in a
 * NullPointerException with the message given. The files call it by several names.
 */
public final class ViewBindingErrors {

    /**
     * Declared void even though it never returns, so a caller that must yield a value still needs
     * its own return or throw after the call to compile.
     */
    public static void fail(String message) {
        // A null message produces an exception without a detail message.
        throw new NullPointerException(message);
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void reportMissing(String message) {
        throw new NullPointerException(message);
    }

    public static void reportMissingView(String message) {
        throw new NullPointerException(message);
    }

    public static void missingView(String message) {
        throw new NullPointerException(message);
    }

    public static void missingRequiredView(String message) {
        throw new NullPointerException(message);
    }

    public static void missingRequiredViewException(String message) {
        throw new NullPointerException(message);
    }

    public static void throwError(String message) {
        throw new NullPointerException(message);
    }

    public static void throwMissingView(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void missing(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
