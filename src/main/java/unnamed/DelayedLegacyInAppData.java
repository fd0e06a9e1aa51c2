/*
 * Value object carrying an in-app id, an integer delay and an in-app data string. Its equality,
 * hash code and text form are all derived from exactly those three fields.
 */
package unnamed;

public final class DelayedLegacyInAppData {
    public final String inAppId;

    public final int delay;
    public final String inAppData;

    public DelayedLegacyInAppData(String inAppId, int delay, String inAppData) {
        this.inAppId = inAppId;
        this.delay = delay;
        this.inAppData = inAppData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DelayedLegacyInAppData)) return false;
        DelayedLegacyInAppData that = (DelayedLegacyInAppData) o;
        // Both strings are compared with String.equals on this object's fields, so inAppId and
        // inAppData must be non-null here.
        return this.inAppId.equals(that.inAppId)
                && this.delay == that.delay
                && this.inAppData.equals(that.inAppData);
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with multiplier 31: for hashes 1, 2 and 3 the result is (1*31 +
        // 2)*31 + 3 = 1026.
        int result = inAppId.hashCode() * 31;
        result = (result + Integer.hashCode(delay)) * 31;
        return inAppData.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DelayedLegacyInAppData(inAppId=").append(inAppId)
                .append(", delay=").append(delay).append(", inAppData=").append(inAppData).append(')').toString();
    }
}
