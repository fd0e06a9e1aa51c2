/*
 * Carries a failed load outcome as an error id plus the exception behind it, compared by value so
 * two results match only when both parts are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult2 extends LoadResult {
    public final String errorId;
    public final Exception cause;

    public ErrorResult2(String str, Exception exc) {
        this.errorId = str;
        this.cause = exc;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult2)) {
            return false;
        }
        ErrorResult2 errorResult2 = (ErrorResult2) obj;
        // Throwable doesn't override equals, so unless the exception's own class does, only the
        // same exception instance matches.
        if (Intrinsics.areEqual(this.errorId, errorResult2.errorId) && this.cause.equals(errorResult2.cause)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.cause.hashCode() + (this.errorId.hashCode() * 31);
    }

    public final String toString() {
        return "Error(id=" + this.errorId + ", exception=" + this.cause + ")";
    }
}
