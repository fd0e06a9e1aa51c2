package unnamed;

/**
 * Throw helpers shared by the copies of library code.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /**
     * Refuses a value of an unexpected class: throws IllegalArgumentException with the message
     * followed by the class.
     */
    public static void logUnexpectedType(Class type, String message) {
        throw new IllegalArgumentException(message + type);
    }
}
