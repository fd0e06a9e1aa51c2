/*
 * Value type for a delayed in-app result that failed. It holds the in-app id and the exception,
 * and its reason is always UNKNOWN.
 */
package unnamed;

import com.clevertap.android.sdk.inapp.delay.DelayedInAppResult;

public final class InAppDelayError implements DelayedResult {

    public final String inAppId;
    public final Exception throwable;

    public InAppDelayError(String inAppId, Exception throwable) {
        DelayedInAppResult.Error.ErrorReason reason = DelayedInAppResult.Error.ErrorReason.UNKNOWN;
        this.inAppId = inAppId;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InAppDelayError) {
                InAppDelayError error = (InAppDelayError) o;
                // The reason is the same constant on both sides, so equality rests on the id and
                // the exception. Both must be non-null, or the call throws.
                return inAppId.equals(error.inAppId)
                        && DelayedInAppResult.Error.ErrorReason.UNKNOWN == DelayedInAppResult.Error.ErrorReason.UNKNOWN
                        && throwable.equals(error.throwable);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the id, the UNKNOWN reason and the exception with multiplier 31, matching the
        // fields equals compares.
        return ((inAppId.hashCode() * 31)
                + DelayedInAppResult.Error.ErrorReason.UNKNOWN.hashCode()) * 31
                + throwable.hashCode();
    }

    @Override
    public final String toString() {
        // The reason always prints as UNKNOWN.
        return "Error(inAppId=" + inAppId + ", reason=" + DelayedInAppResult.Error.ErrorReason.UNKNOWN + ", throwable=" + throwable + ')';
    }
}
