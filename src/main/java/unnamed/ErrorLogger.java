package unnamed;

import kotlin.KotlinNothingValueException;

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

    /** `check(...)`/`error(...)` failures: datatransport's "Not initialized!", DataStore's file check. */
    public static void logError(String message) {
        throw new IllegalStateException(message);
    }

    public static void logError(String start, Object value, String end) {
        throw new IllegalStateException(start + value + end);
    }

    /** What Kotlin throws after a call that returns Nothing. */
    public static void fail() {
        throw new KotlinNothingValueException();
    }
}
