/*
 * Weakly references an EngineEntry key and registers with the given queue, so the reference can be
 * enqueued once the key is collected. It strongly keeps a non-null resource, copies the key's
 * memoryCacheable flag at construction, and starts with a null listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference {
    public final CacheKey resource;
    public ResourceValue listener;
    public final boolean isCacheable;

    public ResourceWeakReference(
            CacheKey resource,
            final EngineEntry key,
            final ReferenceQueue referenceQueue
    ) {
        super(key, referenceQueue);
        Intrinsics.checkNotNull(resource, "Argument must not be null");
        this.resource = resource;
        boolean cacheable = key.memoryCacheable;
        this.listener = null;
        this.isCacheable = cacheable;
    }
}
