/*
 * Runs a two-stage asynchronous step: run reads the finished input future's result and passes it
 * to the function, which returns a second future, then hands completion to that applied future
 * through a listener, while failures go to the inherited completer. cancel and the two get methods
 * may run on other threads and share appliedFuture, the one-slot queue and the latch with run. The
 * queue carries cancel's interrupt flag to run. The latch opens when run ends, and get waits on it
 * before it waits on the applied future and then on the output future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureTransform extends FutureCompleter implements Runnable {
    /**
     * Written by run and read by cancel and get on other threads, hence volatile; null until the
     * function has returned, and reset to null when run cancels the applied future itself.
     */
    public volatile ListenableFuture appliedFuture;
    /**
     * Capacity one: cancel puts its interrupt flag here, and run takes it when it finds the output
     * already cancelled after applying the function.
     */
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue<>(1);
    /**
     * Counted down once, in run's finally block, on every exit path.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    /**
     * Both this and inputFuture are cleared in run's finally block, so cancel and get must check
     * inputFuture for null.
     */
    public TransformFunction function;
    public ListenableFuture inputFuture;

    public FutureTransform(TransformFunction transformFunction, ListenableFuture listenableFuture) {
        this.function = transformFunction;
        // Throws NullPointerException at once if the input future is null.
        listenableFuture.getClass();
        this.inputFuture = listenableFuture;
    }

    /**
     * Blocks until an element arrives; an interrupt while waiting is remembered and the take
     * retried, and the interrupt flag is restored before returning or rethrowing.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue linkedBlockingQueue) {
        boolean interrupted = false;
        while (true) {
            Object take;
            try {
                take = linkedBlockingQueue.take();
            } catch (InterruptedException unused) {
                interrupted = true;
                continue;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return take;
        }
    }

    @Override
    public final boolean cancel(boolean z) {
        // Only a call that actually cancels the output goes on to notify run and cancel the inner
        // futures; otherwise it returns false.
        boolean cancelled = this.outputFuture.cancel(z);
        boolean interrupted = false;
        if (cancelled) {
            LinkedBlockingQueue linkedBlockingQueue = this.queue;
            Boolean valueOf = z;
            while (true) {
                try {
                    // Retries the put on interrupt, as takeUninterruptibly does for take.
                    linkedBlockingQueue.put(valueOf);
                } catch (InterruptedException unused) {
                    interrupted = true;
                    continue;
                } catch (Throwable th) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                Future future = this.inputFuture;
                if (future != null) {
                    future.cancel(z);
                }
                // If this is still null, run has not yet stored the applied future; run will then
                // see the output cancelled and cancel it with the flag put above, so the applied
                // future is cancelled on either interleaving.
                Future listenableFuture = this.appliedFuture;
                if (listenableFuture != null) {
                    listenableFuture.cancel(z);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // Converts the timeout to nanoseconds and subtracts the time spent in each stage: for 2
        // seconds j starts at 2,000,000,000, and if the input takes 0.5 s the latch gets
        // 1,500,000,000; Math.max stops a negative difference from adding time back.
        if (!this.outputFuture.isDone()) {
            TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
            if (timeUnit != timeUnit2) {
                j = timeUnit2.convert(j, timeUnit);
                timeUnit = timeUnit2;
            }
            Future future = this.inputFuture;
            if (future != null) {
                long nanoTime = System.nanoTime();
                // A failed input throws ExecutionException here, and a slow one TimeoutException,
                // before the latch is awaited.
                future.get(j, timeUnit);
                j -= Math.max(0L, System.nanoTime() - nanoTime);
            }
            long nanoTime2 = System.nanoTime();
            // Waits for run to finish, so appliedFuture is either set or known to be absent.
            if (!this.latch.await(j, timeUnit)) {
                throw new TimeoutException();
            }
            j -= Math.max(0L, System.nanoTime() - nanoTime2);
            Future listenableFuture = this.appliedFuture;
            if (listenableFuture != null) {
                listenableFuture.get(j, timeUnit);
            }
        }
        return this.outputFuture.get(j, timeUnit);
    }

    @Override
    public final void run() {
        try {
            Object doneValue;
            try {
                if (false) {
                    throw (ExecutionException) null;
                }
                doneValue = CursorUtil.getDoneValue(this.inputFuture);
            } catch (CancellationException unused) {
                // A cancelled input cancels this transform without interrupting.
                cancel(false);
                return;
            } catch (ExecutionException e) {
                // The input's failure cause, not its wrapper, is reported; the finally block still
                // runs.
                Throwable cause = e.getCause();
                androidx.concurrent.futures.b completer = this.completer;
                if (completer != null) {
                    completer.d(cause);
                }
                return;
            }
            // The applied future is published before the cancellation check, so a racing cancel
            // either sees it and cancels it or is seen here; takeUninterruptibly does not wait
            // long, since isCancelled is true only after cancel's outputFuture.cancel succeeded,
            // and its put follows.
            ListenableFuture apply = this.function.apply(doneValue);
            this.appliedFuture = apply;
            if (this.outputFuture.isCancelled()) {
                apply.cancel((Boolean) takeUninterruptibly(this.queue));
                this.appliedFuture = null;
            } else {
                // The listener is added with the direct executor, so it runs on the thread that
                // completes the applied future.
                apply.addListener(new TaskRunnable3(13, this, apply, false), ExecutorProvider.directExecutor());
            }
        } catch (UndeclaredThrowableException e2) {
            // The wrapped cause is reported instead of the UndeclaredThrowableException itself.
            Throwable cause2 = e2.getCause();
            androidx.concurrent.futures.b completer2 = this.completer;
            if (completer2 != null) {
                completer2.d(cause2);
            }
            return;
        } catch (Exception e3) {
            androidx.concurrent.futures.b completer3 = this.completer;
            if (completer3 != null) {
                completer3.d(e3);
            }
            return;
        } catch (Error e4) {
            androidx.concurrent.futures.b completer4 = this.completer;
            if (completer4 != null) {
                completer4.d(e4);
            }
            return;
        } finally {
            // Runs on every path, including the early returns, releasing the function and input
            // and opening the latch for get.
            this.function = null;
            this.inputFuture = null;
            this.latch.countDown();
        }
    }

    /**
     * Waits like the timed get but without a limit; any throwable, including checked
     * InterruptedException and ExecutionException, is rethrown unchanged through rethrowUnchecked.
     */
    @Override
    public final Object get() {
        try {
            if (!this.outputFuture.isDone()) {
                Future future = this.inputFuture;
                if (future != null) {
                    future.get();
                }
                this.latch.await();
                Future listenableFuture = this.appliedFuture;
                if (listenableFuture != null) {
                    listenableFuture.get();
                }
            }
            return this.outputFuture.get();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is without being declared;
     * the method never returns, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
