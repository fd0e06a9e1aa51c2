/*
 * Callback through which a Glide data fetch reports either loaded data, with its keys, fetcher and
 * source, or a failure.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface FetcherCallback {
   void onDataReady(Key sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, Key attemptedKey);

   void onFailure(Key sourceKey, Exception error, DataFetcher fetcher, DataSource dataSource);
}
