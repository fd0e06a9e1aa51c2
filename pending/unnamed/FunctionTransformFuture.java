/*
 * Adapts ListenableResultFuture to a Function2: transform applies the function to an input value,
 * and setResult completes this future with a value through set.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FunctionTransformFuture extends ListenableResultFuture {
    @Override // unnamed.ListenableResultFuture
    public final void setResult(Object obj) {
        set(obj);
    }

    @Override // unnamed.ListenableResultFuture
    public final Object transform(Object function, Object obj) {
        // The function object must be a Function2, or this cast throws ClassCastException.
        return ((Function2) function).apply(obj);
    }

    public FunctionTransformFuture(ListenableFuture listenableFuture, Object function) {
        super(listenableFuture, function);
    }
}
