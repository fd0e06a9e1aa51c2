/*
 * Limits use with a token count kept in thousandths: a float capacity of 2.5 becomes 2500, each
 * acquire takes 1000, and equality compares only capacity and rate.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class TokenBucket {
    public final int capacity;
    public final int rate;
    public final int threshold;
    public final AtomicInteger tokens = new AtomicInteger();

    public TokenBucket(float capacity, float rate) {
        this.rate = (int) (rate * 1000.0f);
        int i = (int) (capacity * 1000.0f);
        this.capacity = i;
        this.threshold = i / 2;
        this.tokens.set(i);
    }

    /**
     * Returns false without change at zero; otherwise the CAS loop subtracts 1000, floored at 0.
     * With capacity 3, so threshold 1500, calls give true, false, false, then false.
     */
    public final boolean tryAcquire() {
        AtomicInteger atomicInteger;
        int i;
        do {
            atomicInteger = this.tokens;
            i = atomicInteger.get();
            if (i == 0) {
                return false;
            }
        } while (!atomicInteger.compareAndSet(i, Math.max(i - 1000, 0)));
        // True only while more than half of the capacity is left after taking one token.
        return i - 1000 > this.threshold;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenBucket)) {
            return false;
        }
        TokenBucket other2 = (TokenBucket) other;
        return this.capacity == other2.capacity && this.rate == other2.rate;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.capacity), Integer.valueOf(this.rate)});
    }
}
