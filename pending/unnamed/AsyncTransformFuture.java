/*
 * Chains an asynchronous mapping step onto a ListenableResultFuture. transform runs the mapper on
 * the input to get a follow-up future, and setResult passes that future to setFuture, so this
 * future completes with that future's outcome.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class AsyncTransformFuture extends ListenableResultFuture {
    @Override // unnamed.ListenableResultFuture
    public final Object transform(Object obj, Object obj2) throws InterruptedException, ExecutionException {
        // The first argument must be an AsyncMapper and the second is its input; any other mapper
        // type fails with ClassCastException.
        AsyncMapper asyncMapper = (AsyncMapper) obj;
        ListenableFuture listenableFuture = asyncMapper.apply(obj2);
        UnsafeUtils.checkNotNullWithMessage("AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", listenableFuture, asyncMapper);
        return listenableFuture;
    }

    @Override // unnamed.ListenableResultFuture
    public final void setResult(Object obj) {
        setFuture((ListenableFuture) obj);
    }

    public AsyncTransformFuture(ListenableFuture future, Object input) {
        super(future, input);
    }
}
