/*
 * Loads an animation composition for a URL as a Callable. Task type 0 lazily creates a shared
 * store held in SharedHelpers, tries a cached file for the URL, falls back to a network fetch, and
 * records any parsed value in CompositionCache under the cache key. Any other task type delegates
 * to LottieCompositionFactory.fetchSyncOrNull. Most failures come back inside a LottieResult
 * instead of being thrown.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class LottieFetchCallable implements Callable {
    public final Context context;
    public final String cacheKey;
    /**
     * Selects the branch in call(): 0 runs the cache-then-network load, and every other value runs
     * the factory fallback.
     */
    public final int taskType;
    public final String url;

    public LottieFetchCallable(Context context, String url, String cacheKey, int taskType) {
        this.taskType = taskType;
        this.context = context;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (taskType) {
            case 0: {
                Context appContext = context;
                String url = this.url;
                String cacheKey = this.cacheKey;
                MutationState snapshotStore = SharedHelpers.emojiSnapshotProvider;
                // Double-checked locking: the unlocked read skips the monitor once the store
                // exists, and the second read under the lock stops two threads from each creating
                // one.
                if (snapshotStore == null) {
                    synchronized (MutationState.class) {
                        snapshotStore = SharedHelpers.emojiSnapshotProvider;
                        if (snapshotStore == null) {
                            // The store is built from the application context, not from the
                            // context passed in.
                            Context applicationContext = appContext.getApplicationContext();
                            MessagingHolder emojiSnapshotPersistencyStore = SharedHelpers.snapshotProvider;
                            // The persistency store is a second lazily created singleton, guarded
                            // the same way on its own class lock and reused if it already exists.
                            if (emojiSnapshotPersistencyStore == null) {
                                synchronized (MessagingHolder.class) {
                                    emojiSnapshotPersistencyStore = SharedHelpers.snapshotProvider;
                                    if (emojiSnapshotPersistencyStore == null) {
                                        emojiSnapshotPersistencyStore = new MessagingHolder(new AppContextProvider(applicationContext), 0);
                                        SharedHelpers.snapshotProvider = emojiSnapshotPersistencyStore;
                                    }
                                }
                            }
                            MutationState mutationState = new MutationState(emojiSnapshotPersistencyStore, new Dispatcher(10));
                            SharedHelpers.emojiSnapshotProvider = mutationState;
                            snapshotStore = mutationState;
                        }
                    }
                }

                // Try the cached file first when a cache key is given
                KeyframeSet cached = null;
                // Without a cache key the cached file is not consulted, and the result is not
                // stored at the end.
                if (cacheKey != null) {
                    MessagingHolder store = (MessagingHolder) snapshotStore.store;
                    Pair<FileExtension, InputStream> cachedFile = null;
                    File file = null;
                    FileInputStream stream = null;
                    try {
                        file = store.cachedFile(url);
                        if (file != null) {
                            stream = new FileInputStream(file);
                        }
                    } catch (FileNotFoundException e) {
                        // A file that cannot be opened counts as a cache miss and leads to the
                        // network fetch.
                        stream = null;
                    }
                    if (stream != null) {
                        // The format follows the file suffix: .zip gives ZIP, .gz gives GZIP, and
                        // anything else is read as JSON.
                        FileExtension extension = file.getAbsolutePath().endsWith(".zip")
                                ? FileExtension.ZIP
                                : file.getAbsolutePath().endsWith(".gz") ? FileExtension.GZIP
                                : FileExtension.JSON;
                        file.getAbsolutePath();
                        FetchLogger.mark();
                        cachedFile = new Pair<>(extension, stream);
                    }
                    if (cachedFile != null) {
                        InputStream input = cachedFile.second;
                        int ordinal = cachedFile.first.ordinal();
                        LottieResult cachedResult;
                        // Ordinal 1 goes to the zip reader and ordinal 2 is unwrapped with
                        // GZIPInputStream; any other ordinal is parsed as plain JSON.
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                cachedResult = LottieCompositionFactory.fromJsonSource(StreamUtils.buffer(input), cacheKey);
                            } else {
                                try {
                                    cachedResult = LottieCompositionFactory.fromJsonSource(StreamUtils.buffer(new GZIPInputStream(input)), cacheKey);
                                } catch (IOException e) {
                                    // On a gzip read failure the stream is closed here and the
                                    // error becomes the cached result, whose null value sends
                                    // control on to the network fetch.
                                    try {
                                        input.close();
                                    } catch (IOException ignored) {
                                        // the read error is the one reported
                                    }
                                    cachedResult = new LottieResult(e);
                                }
                            }
                        } else {
                            cachedResult = LottieCompositionFactory.fromZipStream(appContext, new ZipInputStream(input), cacheKey);
                        }
                        // A failed parse leaves cached null, so a broken cache file leads to a
                        // network fetch instead of an error.
                        cached = cachedResult.value;
                    }
                }

                LottieResult result;
                if (cached != null) {
                    result = new LottieResult(cached);
                } else {
                    FetchLogger.mark();
                    FetchLogger.mark();
                    FetchResult fetchResult = null;
                    try {
                        fetchResult = Dispatcher.fetch(url);
                        // The connection must be an HttpURLConnection, or the cast throws and the
                        // failure is caught below.
                        HttpURLConnection connection = (HttpURLConnection) fetchResult.connection;
                        boolean successful = false;
                        try {
                            // Integer division keeps only the status class: 200 and 204 give 2 and
                            // pass, while 304 gives 3 and 404 gives 4 and fail.
                            if (connection.getResponseCode() / 100 == 2) {
                                successful = true;
                            }
                        } catch (IOException e) {
                            // treated as an unsuccessful response
                        }
                        if (successful) {
                            // The body is handed to the shared store together with its content
                            // type and the cache key.
                            result = snapshotStore.fromInputStream(appContext, url, connection.getInputStream(),
                                    connection.getContentType(), cacheKey);
                            FetchLogger.mark();
                        } else {
                            // A non-2xx response, or one whose status could not be read, becomes
                            // an IllegalArgumentException carrying the fetch result's error
                            // message.
                            result = new LottieResult(new IllegalArgumentException(fetchResult.errorMessage()));
                        }
                    } catch (Exception e) {
                        // Any exception from fetching or parsing becomes a failed result instead
                        // of propagating.
                        result = new LottieResult(e);
                    } finally {
                        // Closing runs on every path once a fetch result exists, failures
                        // included.
                        if (fetchResult != null) {
                            closeFetchResult(fetchResult);
                        }
                    }
                }
                if (cacheKey != null) {
                    KeyframeSet value = result.value;
                    if (value != null) {
                        // Only successful values are cached; failures are returned but not stored.
                        CompositionCache.instance.entries.put(cacheKey, value);
                    }
                }
                return result;
            }
            default:
                return LottieCompositionFactory.fetchSyncOrNull(context, url, cacheKey);
        }
    }

    /** Closes the fetch result, logging an I/O failure instead of throwing it. */
    private static void closeFetchResult(FetchResult fetchResult) {
        try {
            fetchResult.close();
        } catch (Exception e) {
            // Anything that is not an IOException propagates to the caller of call().
            if (!(e instanceof IOException)) {
                throw e;
            }
            FetchLogger.warning("LottieFetchResult close failed ", e);
        }
    }
}
