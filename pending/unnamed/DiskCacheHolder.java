/*
 * Lazily creates one object per holder with double-checked locking on the volatile diskCache
 * field, through two entry points that share it. getDiskCache builds a file cache in an
 * image_manager_disk_cache folder under the app cache directory and falls back to
 * MultiModeHelper(10) when that folder cannot be had; get instead asks the wrapped Provider and
 * rejects null. Both fill the same field, so a holder should be used through only one of them.
 */
package unnamed;

import java.io.File;

public final class DiskCacheHolder implements Provider {
    /**
     * Volatile so a value written inside the lock is visible to threads taking the unlocked fast
     * path.
     */
    public volatile Object diskCache;
    /**
     * Cast to TypedWrapper in getDiskCache but to Provider in get, so its actual type decides
     * which method can run.
     */
    public final Object provider;

    public DiskCacheHolder(Object obj) {
        this.provider = obj;
    }

    public FileStorage getDiskCache() {
        if (((FileStorage) this.diskCache) == null) {
            synchronized (this) {
                if (((FileStorage) this.diskCache) == null) {
                    Object obj = this.provider;
                    File cacheDir = ((StreamResourceLoader) ((TypedWrapper) obj).target).context.getCacheDir();
                    File file = null;
                    if (cacheDir != null) {
                        file = new File(cacheDir, "image_manager_disk_cache");
                    }
                    // mkdirs runs only when the folder is missing; if the cache dir is null or
                    // mkdirs fails, the field stays null and the fallback below is used.
                    if (file != null && (file.isDirectory() || file.mkdirs())) {
                        this.diskCache = new FileDiskCache(file);
                    }
                }
                if (((FileStorage) this.diskCache) == null) {
                    this.diskCache = new MultiModeHelper(10);
                }
            }
        }
        return (FileStorage) this.diskCache;
    }

    @Override
    public Object get() {
        if (this.diskCache == null) {
            synchronized (this) {
                if (this.diskCache == null) {
                    Object obj = this.provider;
                    Object objGet = ((Provider) obj).get();
                    Intrinsics.checkNotNull(objGet, "Argument must not be null");
                    this.diskCache = objGet;
                }
            }
        }
        return this.diskCache;
    }
}
