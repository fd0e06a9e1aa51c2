/*
 * Model loader for Uri models with a file, content or android.resource scheme. handles checks the
 * scheme. buildLoadData keys the load by the Uri and picks a fetcher by the factory's kind: a
 * descriptor fetcher for kinds 0 and 1 and a stream fetcher for any other kind. Width, height and
 * options play no part in the choice.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader2 implements Strategy {
    /**
     * Matching is exact and case-sensitive, and a Uri with no scheme gives null, which the set
     * does not contain.
     */
    public static final Set supportedSchemes = Collections.unmodifiableSet(new HashSet(Arrays.asList("file", "content", "android.resource")));
    public final UriLoaderFactory source;

    public UriModelLoader2(UriLoaderFactory factory) {
        this.source = factory;
    }

    @Override
    public final KeyedHolder buildLoadData(Object model, int width, int height, LoadOptions options) {
        DataSourceFetcher fetcher;
        Uri uri = (Uri) model;
        ObjectKey objectKey = new ObjectKey(uri);
        UriLoaderFactory factory = this.source;
        switch (factory.kind) {
            case 0:
                // Kinds 0 and 1 build the same fetcher type and differ only in the last
                // constructor argument.
                fetcher = new DescriptorUriFetcher(factory.contentResolver, uri, factory.useMediaStore, 0);
                break;
            case 1:
                fetcher = new DescriptorUriFetcher(factory.contentResolver, uri, factory.useMediaStore, 1);
                break;
            default:
                // Touches the fetcher's static state before it is constructed.
                Object fetcherState = StreamUriFetcher.sharedState;
                ContentResolver resolver = factory.contentResolver;
                fetcher = new StreamUriFetcher(resolver, uri, factory.useMediaStore);
                break;
        }
        return new KeyedHolder(objectKey, fetcher);
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return supportedSchemes.contains(uri.getScheme());
    }
}
