/*
 * Immutable retry choice: whether to retry, the delay in milliseconds, and whether to finish
 * without reporting failure. Preset instances cover no retry, a retry after 500 ms, and completing
 * without failure.
 */
package unnamed;

public final class RetryPolicy {
    public static final RetryPolicy NO_RETRY;
    public static final RetryPolicy DEFAULT_RETRY;
    public static final RetryPolicy COMPLETE_WITHOUT_FAILURE;
    public final boolean shouldRetry;
    public final long delayMillis;
    public final boolean completeWithoutFailure;

    static {
        NO_RETRY = new RetryPolicy(false, false, 0L);
        DEFAULT_RETRY = new RetryPolicy(true, false, 500L);
        new RetryPolicy(true, false, 100L);
        COMPLETE_WITHOUT_FAILURE = new RetryPolicy(false, true, 0L);
    }

    public RetryPolicy(final boolean shouldRetry, final boolean completeWithoutFailure, final long delayMillis) {
        this.shouldRetry = shouldRetry;
        this.delayMillis = delayMillis;
        // Retrying and completing without failure are exclusive; Preconditions.checkArgument
        // throws IllegalArgumentException when both are true.
        if (completeWithoutFailure) {
            androidx.core.util.Preconditions.checkArgument(!shouldRetry, "shouldRetry must be false when completeWithoutFailure is set to true");
        }
        this.completeWithoutFailure = completeWithoutFailure;
    }
}
