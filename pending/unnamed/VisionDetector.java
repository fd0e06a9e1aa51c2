/*
 * Base for detectors that share a reference-counted model resource. Construction takes a reference
 * and schedules initialisation on the executor. Close, which may also run on lifecycle destroy,
 * cancels pending work and queues a follow-up task on that same executor.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class VisionDetector implements Closeable, ObserverKey {
    public static final GmsLogger LOGGER = new GmsLogger("MobileVisionBase", "");
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final ModelResource detector;
    public final CancellationTokenSource cancellationSource = new CancellationTokenSource();
    public final Executor executor;

    public VisionDetector(ModelResource modelResource, Executor executor) {
        this.detector = modelResource;
        this.executor = executor;
        modelResource.refCount.incrementAndGet();
        // Initialisation is tied to this detector's cancellation token, and its failures go to a
        // shared failure listener rather than to the caller.
        modelResource.runTask(executor, InitCallable.INSTANCE, cancellationSource.getToken()).addOnFailureListener(ResponseMapper.FAILURE_LISTENER);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public synchronized void close() {
        // getAndSet makes close idempotent, so only the first call does the work.
        if (!this.closed.getAndSet(true)) {
            this.cancellationSource.cancel();
            ModelResource modelResource = this.detector;
            Executor executor = this.executor;
            Preconditions.checkState(modelResource.refCount.get() > 0);
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            modelResource.taskQueue.submit(new TaskRunnable(5, modelResource, taskCompletionSource, false), executor);
            // The returned task is not awaited, so close returns before the queued work finishes.
            taskCompletionSource.getTask();
        }
    }
}
