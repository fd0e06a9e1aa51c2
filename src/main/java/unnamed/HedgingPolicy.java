/*
 * Holds an attempt count, a delay in nanoseconds and a set of status codes as an immutable value
 * that is compared, hashed and printed by all three fields.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Set;

public final class HedgingPolicy {
  public final int maxAttempts;
  public final long hedgingDelayNanos;
  public final ImmutableSet nonFatalStatusCodes;

  public HedgingPolicy(int maxAttempts, long hedgingDelayNanos, Set nonFatalStatusCodes) {
    this.maxAttempts = maxAttempts;
    this.hedgingDelayNanos = hedgingDelayNanos;
    // copyOf takes a snapshot, so later changes to the caller's set do not alter this policy; it
    // rejects null elements.
    this.nonFatalStatusCodes = ImmutableSet.copyOf((Set) nonFatalStatusCodes);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    HedgingPolicy that = (HedgingPolicy) other;
    // All three fields must match; the two sets are compared by their elements, not by identity.
    return maxAttempts == that.maxAttempts && hedgingDelayNanos == that.hedgingDelayNanos
        && com.google.common.base.Objects.equal(nonFatalStatusCodes, that.nonFatalStatusCodes);
  }

  @Override
  public final int hashCode() {
    // Boxes the three fields into an array, so equal policies always give equal hashes.
    return Arrays.hashCode(new Object[] {maxAttempts, hedgingDelayNanos, nonFatalStatusCodes});
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper(this);
    helper.add("maxAttempts", String.valueOf(maxAttempts));
    helper.add("hedgingDelayNanos", hedgingDelayNanos);
    helper.add("nonFatalStatusCodes", nonFatalStatusCodes);
    return helper.toString();
  }
}
