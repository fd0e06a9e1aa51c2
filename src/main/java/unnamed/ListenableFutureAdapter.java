/*
 * Future that forwards every call to a wrapped ListenableFuture, so completion, cancellation,
 * results, listeners and text all come from the inner future. A null future is rejected at
 * construction with a NullPointerException.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureAdapter implements ListenableFuture {
    public final ListenableFuture future;

    public ListenableFutureAdapter(ListenableFuture future) {
        Objects.requireNonNull(future);
        this.future = future;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        // The listener runs on the given executor when the inner future completes.
        this.future.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancellation acts on the wrapped future, so this adapter reports the same cancelled
        // state.
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Timeout handling and any exception come straight from the wrapped future.
        return this.future.get(timeout, unit);
    }

    @Override
    public final String toString() {
        return this.future.toString();
    }

}
