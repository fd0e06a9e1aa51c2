/*
 * Acts in three roles around one context: it opens raw resources by id and closes the resulting
 * streams, reports InputStream as its data class, and, as a factory, builds a fetcher whose kind
 * depends on mode.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens raw resources as input streams; {@code mode} selects which fetcher
 * {@link #createFetcher} builds.
 */
public final class StreamResourceLoader implements Formatter, ResourceFetcher, ResourceFetcherFactory {

    public final int mode;
    public final Context context;

    public StreamResourceLoader(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public Strategy createFetcher(LoaderRegistry registry) {
        int i = this.mode;
        Context context = this.context;
        // Mode 0 passes this object itself as the stream source, and mode 2 builds a
        // UriModelLoader; any other mode, 1 included, wraps the registry's
        // Integer-to-AssetFileDescriptor loader.
        switch (i) {
            case 0:
                return new StreamFetcher(context, this);
            case 2:
                return new UriModelLoader(context, 0);
            default:
                return new StreamFetcher(context, registry.buildModelLoader(Integer.class, AssetFileDescriptor.class));
        }
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public Object getContext() {
        return this.context;
    }

    /**
     * Expects a stream like the one openResource returns; any other type fails the cast.
     */
    @Override
    public void closeData(Object data) throws IOException {
        ((InputStream) (data)).close();
    }

    @Override
    public Object openResource(int resId, Resources.Theme theme, Resources resources) {
        return resources.openRawResource(resId);
    }
}
