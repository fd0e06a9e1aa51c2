/*
 * A size-limited cache of engine resources that weighs each entry by the resource's own size. When
 * an entry is evicted it is handed back to the engine, if one has been attached.
 */
package unnamed;

public final class EngineResourceCache extends SizeLimitedCache {
    public com.bumptech.glide.load.engine.b engine;

    @Override
    public final int getSize(Object obj) {
        EngineResource engineResource = (EngineResource) obj;
        if (engineResource == null) {
            // A null value still counts as 1 toward the size limit, so it is never free to store.
            return 1;
        }
        return engineResource.getSize();
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        CacheKey cacheKey = (CacheKey) key;
        EngineResource engineResource = (EngineResource) value;
        com.bumptech.glide.load.engine.b engine = this.engine;
        // Nothing happens on eviction until the engine field is set, or when the evicted value is
        // null.
        if (engine != null && engineResource != null) {
            engine.e.e(engineResource, true);
        }
    }

    public EngineResourceCache(long j) {
        super(j);
    }
}
