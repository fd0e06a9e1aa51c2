/*
 * Keeps one shared LRU cache of up to 20 LottieComposition entries keyed by string; get returns
 * null for a null key or a cache miss.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import androidx.collection.LruCache;

public final class GlyphCache
{
    public static final GlyphCache instance;
    public final LruCache cache;
    
    static {
        instance = new GlyphCache();
    }
    
    public GlyphCache() {
        this.cache = new LruCache(20);
    }
    
    public final LottieComposition get(final String s) {
        if (s == null) {
            return null;
        }
        return (LottieComposition)this.cache.get(s);
    }
}
