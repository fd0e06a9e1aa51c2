/*
 * Wires a dependency graph from a Context. Each get returns a new IntegrityManager built from the
 * final provider's value, cast to IntegrityRequestConfig.
 */
package unnamed;

import android.content.Context;

public final class ProviderHolder implements Provider {
    public final CachedProvider provider;

    public ProviderHolder(Context context) {
        StreamResourceLoader resourceLoader = new StreamResourceLoader(context, 4);
        CachedProvider sharedProvider = CachedProvider.of(SharedInstanceHolder3.INSTANCE);
        SerializerHolder serializerHolder = new SerializerHolder(resourceLoader, 26);
        CachedProvider requestProvider = CachedProvider.of(new PendingRequest(0, resourceLoader, sharedProvider, serializerHolder));
        // Here the second constructor wraps requestProvider in this class, so that inner holder's
        // get also turns that provider's value into an IntegrityManager.
        CachedProvider managerProvider = CachedProvider.of(new ProviderHolder(requestProvider));
        this.provider = CachedProvider.of(new SegmentFinderDelegate(26, requestProvider, managerProvider, false));
    }

    @Override
    public Object get() {
        Object config = this.provider.get();
        return new IntegrityManager((IntegrityRequestConfig) config);
    }

    public ProviderHolder(CachedProvider cachedProvider) {
        this.provider = cachedProvider;
    }
}
