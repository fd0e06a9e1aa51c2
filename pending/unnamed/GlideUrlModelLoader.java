/*
 * Turns an ImageUrl model into a KeyedHolder that pairs the URL with a GlideUrlFetcher. When
 * modelCache is present, equal URLs are first collapsed onto one cached instance, and the fetcher
 * timeout is read from the request options.
 */
package unnamed;

import java.util.ArrayDeque;

public final class GlideUrlModelLoader implements Strategy {
    public static final LoadOption TIMEOUT = LoadOption.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final TaggedHolder modelCache;

    public GlideUrlModelLoader(TaggedHolder taggedholder) {
        modelCache = taggedholder;
    }

    @Override
    public final KeyedHolder load(Object obj, int width, int height, OptionSet options) {
        // accepts returns true for every object, so a model that is not an ImageUrl fails here
        // with ClassCastException.
        ImageUrl url = (ImageUrl) obj;
        TaggedHolder taggedholder = modelCache;
        if (taggedholder != null) {
            BoundedCache cache = (ModelLruCache) taggedholder.target;
            ModelKey modelKeyCreate = ModelKey.create(url);
            Object cached = cache.get(modelKeyCreate);
            ArrayDeque arrayDeque = ModelKey.pool;
            // ArrayDeque is not thread-safe, so the lookup key goes back to the shared pool while
            // synchronized on the pool itself.
            synchronized (arrayDeque) {
                arrayDeque.offer(modelKeyCreate);
            }
            ImageUrl cachedUrl = (ImageUrl) cached;
            // On a miss this url is stored under a newly created key; on a hit the cached instance
            // replaces it, so equal URLs share one object.
            if (cachedUrl == null) {
                cache.put(ModelKey.create(url), url);
            } else {
                url = cachedUrl;
            }
        }
        int timeout = ((Integer) options.get(TIMEOUT)).intValue();
        return new KeyedHolder(url, new GlideUrlFetcher(url, timeout));
    }

    @Override
    public final boolean accepts(Object obj) {
        return true;
    }
}
