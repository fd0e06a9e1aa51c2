/*
 * Creates a fetcher only for URIs whose scheme is http or https, handing it the URI string, the
 * options and both call factories; every other scheme gives null.
 */
package unnamed;

import android.net.Uri;

public final class HttpUriFetcherFactory implements FetcherFactory {
    public final CallFactory callFactory;
    public final CallFactory fallbackCallFactory;

    public HttpUriFetcherFactory(CallFactory callFactory, CallFactory callFactory2) {
        this.callFactory = callFactory;
        this.fallbackCallFactory = callFactory2;
    }

    @Override
    public final FetchResult create(Object obj, FetchOptions fetchOptions, coil.b loader) {
        Uri uri = (Uri) obj;
        if (Checks.areEqual(uri.getScheme(), "http") || Checks.areEqual(uri.getScheme(), "https")) {
            return new coil.fetch.a(uri.toString(), fetchOptions, this.callFactory, this.fallbackCallFactory);
        }
        return null;
    }
}
