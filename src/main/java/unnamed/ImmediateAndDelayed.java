/*
 * Pairs two lists named for immediate and delayed in-apps, with value equality over both. Two
 * instances are equal when each list equals its counterpart in order, and the hash is immediate *
 * 31 + delayed, so swapping the two lists usually changes it.
 */
package unnamed;

import java.util.List;

public final class ImmediateAndDelayed {
    public final List immediateInApps;
    public final List delayedInApps;

    public ImmediateAndDelayed(List list, List list2) {
        this.immediateInApps = list;
        this.delayedInApps = list2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImmediateAndDelayed)) {
            return false;
        }
        ImmediateAndDelayed immediateAndDelayed = (ImmediateAndDelayed) other;
        // Both lists must be non-null, because equals and hashCode call methods on them.
        if (this.immediateInApps.equals(immediateAndDelayed.immediateInApps) && this.delayedInApps.equals(immediateAndDelayed.delayedInApps)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delayedInApps.hashCode() + (this.immediateInApps.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ImmediateAndDelayed(immediateInApps=" + this.immediateInApps + ", delayedInApps=" + this.delayedInApps + ")";
    }
}
