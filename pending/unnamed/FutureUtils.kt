package unnamed

import android.util.Log
import androidx.work.DirectExecutor
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Helpers for awaiting [ListenableFuture]s from coroutines.
 */

object FutureUtils {

    private val TAG = Logger.tagWithPrefix("WorkerWrapper")

    /**
     * Awaits the completion of the [ListenableFuture] without blocking a thread.
     *
     * This suspending function is cancellable. If the [Job] of the current coroutine is
     * cancelled while this suspending function is waiting, the [ListenableFuture] is also
     * cancelled
     *
     * @return the result of the [ListenableFuture]
     */

    suspend fun <R : Any?> ListenableFuture<R>.awaitFuture(worker: WorkerParams): R {
        // Already done, so get() returns without waiting and nothing needs to suspend.
        if (isDone) {
            try {
                var interrupted = false

                try {
                    while (true) {
                        try {
                            // A cancelled future throws CancellationException here, which is not
                            // caught and propagates as is.
                            return get()
                        } catch (e: InterruptedException) {
                            // Keep waiting and restore the interrupt flag once the result is read.
                            interrupted = true
                        }
                    }
                } finally {
                    // The interrupt flag is restored only after the result has been read, so the
                    // value is not lost.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            } catch (e: ExecutionException) {
                // Rethrows the future's own failure rather than the ExecutionException wrapper.
                throw e.cause!!
            }
        }

        // With DirectExecutor the listener runs on whichever thread completes the future.
        return suspendCancellableCoroutine { cont ->
            addListener(FutureListener(this, cont, 0), DirectExecutor.INSTANCE)

            cont.invokeOnCancellation {
                // The message is logged only when runAttemptCount is above 0.
                if (worker.workerParameters.runAttemptCount > 0) {
                    val reason = when (it) {
                        is CancellationException -> "Coroutine was cancelled"

                        else -> "Task was cancelled"
                    }

                    Log.d(TAG, "$reason before $it was run")
                }

                // false cancels the future without interrupting a task that is already running.
                cancel(false)
            }
        }
    }
}
