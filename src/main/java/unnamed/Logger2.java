package unnamed;

import android.util.Log;
import com.clevertap.android.sdk.Logger;
import java.util.ConcurrentModificationException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Small static helpers that the optimizer merged into one class: the throw statements of
 * libraries (Kotlin stdlib and kotlin-reflect, kotlinx.coroutines, AndroidX, Material, Lottie,
 * Guava, gRPC, okio, DataStore), the `else` of the app's exhaustive `when`s, and CleverTap's and
 * CameraX's log calls.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    /** Kotlin's `error(...)`/`check(...)`: coroutine state machines, Compose, AutoValue. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's `require(...)`, okio's hex check, Lottie's parser, view binding checks. */
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warning(String message) {
        throw new IllegalArgumentException(message);
    }

    /** RecyclerView, ViewModelProvider, Guava Utf8 and gRPC argument checks. */
    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin-reflect's `error(...)` (intersectTypes) and its type-argument checks. */
    public static void failArgument(String message) {
        throw new IllegalStateException(message);
    }

    public static void failWith(StringBuilder sb, String separator, Object type) {
        throw new IllegalStateException(sb.append(separator).append(type).toString());
    }

    /** `check(...)` failures of Navigation, DataStore, DialogFragment, TaskStackBuilder, ... */
    public static void logWarn(String message) {
        throw new IllegalStateException(message);
    }

    public static void logWarning(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void i(String message) {
        throw new IllegalStateException(message);
    }

    /** Guava's Joiner: appending to a StringBuilder cannot fail. */
    public static void error(java.io.IOException impossible) {
        throw new AssertionError(impossible);
    }

    public static void report(java.io.IOException impossible) {
        throw new AssertionError(impossible);
    }

    /** kotlinx.collections.immutable iterators: the map changed while iterating. */
    public static void logError() {
        throw new ConcurrentModificationException();
    }

    /** The `else` branch of an exhaustive `when`. */
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void a() {
        throw new NoWhenBranchMatchedException();
    }

    public static void report() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedState() {
        throw new NoWhenBranchMatchedException();
    }

    public static void logUnexpectedState() {
        throw new NoWhenBranchMatchedException();
    }

    public static void logUnknownState() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void logUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** CleverTap's Logger. */
    public static void v(String tag, String message) {
        Logger.v(tag, message);
    }

    public static void verbose(String tag, String message) {
        Logger.v(tag, message);
    }

    public static void logError(String message, Throwable t) {
        Logger.v(message, t);
    }

    /** CameraX's Logger.e. */
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
