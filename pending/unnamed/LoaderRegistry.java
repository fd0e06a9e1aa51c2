/*
 * Tears down every loader it tracks when its owning scope is cleared. Each observer's loader is
 * cancelled and abandoned, detached from its callbacks, unregistered and reset, and then the map's
 * backing slots are emptied.
 */
package unnamed;

public class LoaderRegistry extends ViewModelCleaner {
    public static final LoaderPool DEFAULT_POOL = new LoaderPool(1);
    public boolean released = false;
    public final LoaderMap loaders = new LoaderMap(0);

    @Override // unnamed.ViewModelCleaner
    public final void onCleared() {
        LoaderMap loaderMap = this.loaders;
        int size = loaderMap.size();
        for (int i = 0; i < size; i++) {
            LoaderObserver loaderObserver = (LoaderObserver) loaderMap.valueAt(i);
            AsyncLoader asyncLoader = loaderObserver.loader;
            asyncLoader.cancelLoad();
            asyncLoader.abandon();
            LoaderCallbackHolder loaderCallbackHolder = loaderObserver.holder;
            if (loaderCallbackHolder != null) {
                loaderObserver.detachHolder(loaderCallbackHolder);
                // onLoaderReset fires only for a holder that had data; a holder without data is
                // detached with no callback.
                if (loaderCallbackHolder.hasData) {
                    loaderCallbackHolder.callbacks.onLoaderReset(loaderCallbackHolder.data);
                }
            }
            asyncLoader.unregisterListener(loaderObserver);
            if (loaderCallbackHolder != null) {
                boolean hadData = loaderCallbackHolder.hasData;
            }
            asyncLoader.reset();
        }
        // The slots up to count are nulled in place and the array is kept, so the map stays usable
        // but empty.
        int count = loaderMap.count;
        Object[] values = loaderMap.values;
        for (int j = 0; j < count; j++) {
            values[j] = null;
        }
        loaderMap.count = 0;
        loaderMap.garbage = false;
    }
}
