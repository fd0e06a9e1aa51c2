/*
 * Value type for a message awaiting deletion: its id, an optional parameters object and an expiry
 * time, with field-wise equality, hashing and text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PendingDelete {
    public final long expiresAt;
    public final JSONObject wzrkParams;
    public final String messageId;

    public PendingDelete(String messageId, JSONObject wzrkParams, long expiresAt) {
        this.messageId = messageId;
        this.wzrkParams = wzrkParams;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingDelete)) {
            return false;
        }
        PendingDelete otherDelete = (PendingDelete) other;
        // org.json's JSONObject does not override equals, so the params match only when both are
        // null or both are the same instance.
        return this.messageId.equals(otherDelete.messageId) && Intrinsics.areEqual(this.wzrkParams, otherDelete.wzrkParams) && this.expiresAt == otherDelete.expiresAt;
    }

    @Override
    public final int hashCode() {
        int code = this.messageId.hashCode() * 31;
        JSONObject params = this.wzrkParams;
        // Example: id hash 1, null params and expiresAt 5 give (1*31+0)*31 + Long.hashCode(5) =
        // 961+5 = 966.
        return Long.hashCode(this.expiresAt) + ((code + (params == null ? 0 : params.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "PendingDelete(messageId=" + this.messageId + ", wzrkParams=" + this.wzrkParams + ", expiresAt=" + this.expiresAt + ')';
    }
}
