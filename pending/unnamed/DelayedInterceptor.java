/*
 * Wraps another result mapper so that each mapped result comes back inside a DelayedEasing that
 * also carries a fixed millisecond delay. Equality and hashing both depend on the delegate and the
 * delay.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedInterceptor implements ResultMapper {
    public final ResultMapper delegate;
    public final long delayMillis;

    public DelayedInterceptor(BasicResultMapper delegate, long delayMillis) {
        super();
        this.delegate = delegate;
        this.delayMillis = delayMillis;
    }

    @Override
    public final MappedResult transform(MapperInput data) {
        MappedResult result = this.delegate.transform(data);
        // The delegate maps the input first and its result is then wrapped. Nothing waits here;
        // the delay is only passed along with the result.
        return new DelayedEasing(result, this.delayMillis);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DelayedInterceptor)) {
            return false;
        } else {
            DelayedInterceptor that = (DelayedInterceptor)other;
            return that.delayMillis == this.delayMillis && Intrinsics.areEqual(that.delegate, this.delegate);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal interceptors hash alike. For
        // example, a delay of 0 contributes 0, leaving 31 times the delegate's hash.
        return Long.hashCode(this.delayMillis) + this.delegate.hashCode() * 31;
    }
}
