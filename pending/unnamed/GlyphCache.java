package unnamed;

public final class GlyphCache
{
    /**
     * Single shared instance, created when the class loads.
     */
    public static final GlyphCache instance;
    public final LruCache2 cache;
    
    static {
        instance = new GlyphCache();
    }
    
    public GlyphCache() {
        this.cache = new LruCache2(20);
    }
    
    /**
     * A null name returns null without consulting the cache.
     */
    public final KeyframeSet get(final String s) {
        if (s == null) {
            return null;
        }
        return (KeyframeSet)this.cache.get(s);
    }
}
