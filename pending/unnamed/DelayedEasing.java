package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the wrapped spec at its start for delayNanos, and lengthens the total duration by the same
 * amount. Example: a 300 ms delegate with a 100 ms delay lasts 400 ms, and at 150 ms the delegate
 * sees 50 ms.
 */
public final class DelayedEasing implements TimedVectorSpec {
    public final TimedVectorSpec delegate;
    public final long delayNanos;

    public DelayedEasing(TimedVectorSpec spec, long j) {
        this.delegate = spec;
        this.delayNanos = j;
    }

    @Override
    public final boolean a() {
        return this.delegate.a();
    }

    @Override
    public final long c(VectorValue first, VectorValue second, VectorValue third) {
        return this.delegate.c(first, second, third) + this.delayNanos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedEasing)) {
            return false;
        }
        DelayedEasing delayedEasingVar = (DelayedEasing) obj;
        return delayedEasingVar.delayNanos == this.delayNanos && Intrinsics.areEqual(delayedEasingVar.delegate, this.delegate);
    }

    @Override
    public final VectorValue h(long j, VectorValue first, VectorValue second, VectorValue third) {
        long delay = this.delayNanos;
        // Until the delay has passed, h returns third and p returns first, without calling the
        // delegate.
        if (j < delay) {
            return third;
        }
        return this.delegate.h(j - delay, first, second, third);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal instances hash alike.
        return Long.hashCode(this.delayNanos) + this.delegate.hashCode() * 31;
    }

    @Override
    public final VectorValue p(long j, VectorValue first, VectorValue second, VectorValue third) {
        long delay = this.delayNanos;
        if (j < delay) {
            return first;
        }
        return this.delegate.p(j - delay, first, second, third);
    }
}
