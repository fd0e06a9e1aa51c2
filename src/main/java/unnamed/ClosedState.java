/*
 * Channel failure result carrying an optional cause, with value equality on that cause: two
 * instances are equal when their causes are equal or both null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClosedState extends kotlinx.coroutines.channels.ChannelResult.Failed {
    public final Throwable cause;

    public ClosedState(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        // A null cause prints as "Closed(null)".
        return "Closed(" + this.cause + ")";
    }

    @Override
    public int hashCode() {
        Throwable cause = this.cause;
        // A null cause hashes to 0, matching equals, which treats two null causes as equal.
        return cause != null ? cause.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClosedState)) {
            return false;
        } else {
            ClosedState closed = (ClosedState)other;
            return Intrinsics.areEqual(this.cause, closed.cause);
        }
    }
}
