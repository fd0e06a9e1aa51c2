package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * Receives a fetch outcome: the data with its source and keys, or the error.
 */
public interface FetcherCallback {
   void onDataReady(CacheKey sourceKey, Object data, ResourceFetcher fetcher, DataSource dataSource, CacheKey attemptedKey);

   void onFailure(CacheKey sourceKey, Exception error, ResourceFetcher fetcher, DataSource dataSource);
}
