/*
 * Handles Uri models only on API 29 and later, and only for URIs that UriChecks accepts as
 * MediaStore ones. For each, it returns load data keyed by the Uri, whose fetcher carries both
 * loaders, the size, the options and the data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class UriModelLoaderFactory implements Strategy {
    public final Context context;
    public final Class dataClass;
    public final Strategy fileLoader;
    public final Strategy uriLoader;

    public UriModelLoaderFactory(Context context, Strategy strategy, Strategy strategy2, Class cls) {
        // Keeps the application context so the factory holds no reference to a shorter-lived
        // context such as an activity.
        this.context = context.getApplicationContext();
        this.uriLoader = strategy;
        this.fileLoader = strategy2;
        this.dataClass = cls;
    }

    @Override
    public final KeyedHolder buildLoadData(Object obj, int i, int i2, LoadOptions options) {
        Uri uri = (Uri) obj;
        ObjectKey key = new ObjectKey(uri);
        Object fetcherData = UriDataFetcher.sharedData;
        return new KeyedHolder(key, new UriDataFetcher(this.context, this.uriLoader, this.fileLoader, uri, i, i2, options, this.dataClass));
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return Build.VERSION.SDK_INT >= 29 && UriChecks.isMediaStoreUri(uri);
    }
}
