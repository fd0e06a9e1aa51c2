/*
 * Adapts one stored delegate object to several unrelated callback interfaces, and each constructor
 * stores a different kind of object there: a weak reference to an owner, a time source, or any
 * object. Every interface method casts delegate to the type it needs. An instance must therefore
 * receive only the calls that match what it was built with, or the cast throws ClassCastException.
 * The acquire and release pair keeps a reference count per resource in the shared SharedState and
 * destroys an instance one second after its count returns to zero.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ProductDataSource implements zzwo, ValueProvider, ResourcePool, OnTokenCanceledListener, ErrorCallback, Continuation {
    public final Object delegate;

    public ProductDataSource(fy2 owner) {
        // Holds the owner only weakly, so this object does not keep it reachable.
        this.delegate = new WeakReference<>(owner);
    }

    @Override
    public void failTask(VolleyError volleyError) {
        // Expects the delegate to be a TaskCompletionSource; trySetException leaves an already
        // completed source unchanged instead of throwing.
        TaskCompletionSource source = (TaskCompletionSource) this.delegate;
        try {
            source.trySetException(ViewUtils2.toException(volleyError));
        } catch (Error | RuntimeException e2) {
            // Unchecked throwables are handed to this helper before being rethrown unchanged.
            com.google.android.libraries.places.internal.qf.b(e2);
            throw e2;
        }
    }

    @Override
    public void onCanceled() {
        ((g2) this.delegate).cancel(true);
    }

    @Override
    public Object then(Task task) {
        ImmutableList immutableList = com.google.android.libraries.places.internal.wf.g;
        // A cancellation requested on the delegate's token source replaces the incoming task with
        // a canceled one; otherwise the task passes through untouched.
        if (((CancellableTask) this.delegate).tokenSource.getToken().isCancellationRequested()) {
            return Tasks.forCanceled();
        }
        return task;
    }

    @Override
    public Object acquire() {
        SharedResource resource = (SharedResource) this.delegate;
        SharedState sharedState = SharedState.INSTANCE;
        Object instance;
        // All lookups and count changes happen under the SharedState lock, so acquire and release
        // on different threads see a consistent count and pending destroy task.
        synchronized (sharedState) {
            IdentityHashMap identityHashMap = sharedState.identityMap;
            ResourceInstance entry = (ResourceInstance) identityHashMap.get(resource);
            if (entry == null) {
                // The first acquire for a resource creates its instance and later ones reuse it,
                // keyed by identity rather than equals.
                entry = new ResourceInstance(resource.create());
                identityHashMap.put(resource, entry);
            }
            Future future = entry.destroyTask;
            // Re-acquiring within the grace period cancels the pending destroy without
            // interrupting it, so the same instance is handed out again. For example, acquire,
            // release, then acquire 500 ms later returns the original instance with count 1.
            if (future != null) {
                future.cancel(false);
                entry.destroyTask = null;
            }
            entry.refCount++;
            instance = entry.instance;
        }
        return instance;
    }

    @Override
    public void release(Object obj) {
        SharedResource resource = (SharedResource) this.delegate;
        SharedState sharedState = SharedState.INSTANCE;
        synchronized (sharedState) {
            ResourceInstance entry = (ResourceInstance) sharedState.identityMap.get(resource);
            if (entry == null) {
                throw new IllegalArgumentException("No cached instance found for ".concat(String.valueOf(resource)));
            }
            Object instance = entry.instance;
            boolean z = false;
            // The caller must pass back exactly the instance acquire returned, and must never
            // release more times than it acquired.
            CollectionsHelper.checkArgumentMessage("Releasing the wrong instance", obj == instance);
            CollectionsHelper.checkStateMessage("Refcount has already reached zero", entry.refCount > 0);
            if (--entry.refCount == 0) {
                CollectionsHelper.checkStateMessage("Destroy task already scheduled", entry.destroyTask == null ? true : z);
                // The destroyer thread is created on the first release that drops a count to zero
                // and is reused after that.
                if (sharedState.destroyer == null) {
                    sharedState.destroyer = Executors.newSingleThreadScheduledExecutor(IoUtils.namedThreadFactory("grpc-shared-destroyer-%d"));
                }
                // the last release destroys the instance after a short grace period
                entry.destroyTask = sharedState.destroyer.schedule(new SafeRunnable(new DestroyTask(sharedState, entry, resource, obj)), 1L, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * Keeps only the time source; the config argument is not stored.
     */
    public ProductDataSource(ClientConfig config, TimeSource timeSource) {
        this.delegate = timeSource;
    }

    public ProductDataSource(Object obj) {
        this.delegate = obj;
    }

    @Override
    public zzwe zza() {
        zzrd builder = new zzrd();
        // The thick or thin model type is picked by ModelTypeChecker at call time and combined
        // with the zzrb options held in delegate.
        zzra modelType = ModelTypeChecker.useThickModel() ? zzra.TYPE_THICK : zzra.TYPE_THIN;
        zzrb options = (zzrb) this.delegate;
        builder.zze(modelType);
        zzrs config = new zzrs();
        config.zzb(options);
        builder.zzh(config.zzc());
        return zzws.zzf(builder);
    }

    @Override
    public Object getValue() {
        // Builds an immutable list from the set returned by the delegate's source, runs
        // AppUtils.validate on it, and returns ImmutableList.p of that list.
        ImmutableList list = ImmutableList.m((Set) ((ValueSupplier) (ValueProvider) this.delegate).source.getValue());
        AppUtils.validate(list);
        return ImmutableList.p(list);
    }
}
