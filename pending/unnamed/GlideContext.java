/*
 * Holds a fixed set of shared image-loading collaborators behind a ContextWrapper, next to a
 * static default RequestOptions whose decode format is DecodeFormat.DEFAULT. Every field is set at
 * construction except options, which nothing here assigns. getComponents() reads the component set
 * through a DiskCacheHolder built from the ManagedResource, and casts it to ComponentSet.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class GlideContext extends ContextWrapper {
    public static final RequestOptions DEFAULT_OPTIONS;
    public BaseRequestOptions options;
    public final ArrayPoolHolder engine;
    public final ViewTargetFactory arrayPool;
    public final ScopeLock targetFactory;
    public final List defaultRequestListeners;
    public final MemoryCache bitmapPool;
    public final com.bumptech.glide.load.engine.b resourceCache;
    public final TaggedHolder requestOptionsFactory;
    public final int logLevel;
    public final DiskCacheHolder lazyComponents;

    static {
        RequestOptions defaultOptions = new RequestOptions();
        defaultOptions.decodeFormat = DecodeFormat.DEFAULT;
        DEFAULT_OPTIONS = defaultOptions;
    }

    public GlideContext(Context context, ArrayPoolHolder engine, ManagedResource managedResource, ViewTargetFactory arrayPool, ScopeLock targetFactory, MemoryCache bitmapPool, List defaultRequestListeners, com.bumptech.glide.load.engine.b resourceCache, TaggedHolder requestOptionsFactory) {
        // Wrapping the application context instead of the given one keeps this object from being
        // bound to a shorter-lived context, such as an activity.
        super(context.getApplicationContext());
        this.engine = engine;
        this.arrayPool = arrayPool;
        this.targetFactory = targetFactory;
        this.defaultRequestListeners = defaultRequestListeners;
        this.bitmapPool = bitmapPool;
        this.resourceCache = resourceCache;
        this.requestOptionsFactory = requestOptionsFactory;
        // The log level is fixed and does not come from any argument.
        this.logLevel = 4;
        this.lazyComponents = new DiskCacheHolder(managedResource);
    }

    public final ComponentSet getComponents() {
        return (ComponentSet) this.lazyComponents.get();
    }
}
