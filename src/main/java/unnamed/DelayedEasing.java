/*
 * Delays another vectorized animation spec by a fixed number of nanoseconds. During the delay it
 * reports the initial value and initial velocity, and afterwards it forwards play time shifted
 * back by the delay. For example, with a 100 ms delay and a 300 ms delegate the duration is 400
 * ms, and play time 250 ms is asked of the delegate as 150 ms.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedEasing implements VectorizedAnimationSpec {
    public final VectorizedAnimationSpec delegate;
    public final long delayNanos;

    public DelayedEasing(VectorizedAnimationSpec spec, long j) {
        this.delegate = spec;
        this.delayNanos = j;
    }

    @Override
    public final boolean isInfinite() {
        return this.delegate.isInfinite();
    }

    @Override
    public final long getDurationNanos(AnimationVector first, AnimationVector second, AnimationVector third) {
        return this.delegate.getDurationNanos(first, second, third) + this.delayNanos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedEasing)) {
            return false;
        }
        DelayedEasing delayedEasingVar = (DelayedEasing) obj;
        // Equality and hashCode both use the delay and the delegate, so they stay consistent.
        return delayedEasingVar.delayNanos == this.delayNanos && Intrinsics.areEqual(delayedEasingVar.delegate, this.delegate);
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long j, AnimationVector first, AnimationVector second, AnimationVector third) {
        long delay = this.delayNanos;
        // In VectorizedAnimationSpec's argument order, third is the initial velocity and first the
        // initial value.
        if (j < delay) {
            return third;
        }
        return this.delegate.getVelocityFromNanos(j - delay, first, second, third);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.delayNanos) + this.delegate.hashCode() * 31;
    }

    @Override
    public final AnimationVector getValueFromNanos(long j, AnimationVector first, AnimationVector second, AnimationVector third) {
        long delay = this.delayNanos;
        if (j < delay) {
            return first;
        }
        return this.delegate.getValueFromNanos(j - delay, first, second, third);
    }
}
