/*
 * Holds a cache, a config and four providers; close fetches the connection provider's object,
 * casts it to EventStore and closes it.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public CacheStore cache;
    public ConfigSource config;
    public ObjectProvider clockProvider;
    public ObjectProvider connectionProvider;
    public ObjectProvider contextProvider;
    public ObjectProvider statusProvider;

    @Override // java.io.Closeable
    public final void close() {
        ((EventStore) this.connectionProvider.get()).close();
    }
}
