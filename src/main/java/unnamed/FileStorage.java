package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;
import java.io.File;

/**
 * Per-key file access: find a key's file, or write it through a DiskCache.Writer.
 */
public interface FileStorage {

    File fileFor(ProductRecyclerBinding key);

    void saveTo(ProductRecyclerBinding key, DiskCache.Writer writer);
}
