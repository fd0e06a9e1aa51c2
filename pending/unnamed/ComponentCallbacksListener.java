package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Trims the memory cache whenever the system reports a configuration change, low memory or a
 * request to trim memory.
 */
public final class ComponentCallbacksListener implements ComponentCallbacks2 {
    public final MemoryCache cache;

    public ComponentCallbacksListener(MemoryCache context) {
        this.cache = context;
    }

    public final void onLowMemory() {
        MemoryCache context = this.cache;
        // Locks the cache itself, so trims exclude any other code synchronized on the same cache.
        synchronized (context) {
            context.entries.trim();
        }
    }

    public final void onConfigurationChanged(Configuration newConfig) {
        MemoryCache context = this.cache;
        synchronized (context) {
            context.entries.trim();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        MemoryCache context = this.cache;
        synchronized (context) {
            context.entries.trim();
        }
    }
}
