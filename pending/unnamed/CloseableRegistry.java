/*
 * Groups a ScopeLock built with 20, an insertion-ordered map and set, and a volatile closed flag;
 * its static helper closes a non-null closeable and hands any exception to
 * ExceptionHelper.propagate.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {

    public final ScopeLock lruCache = new ScopeLock(20);
    
    public final LinkedHashMap keyedCloseables = new LinkedHashMap<>();
    
    public final LinkedHashSet closeableSet = new LinkedHashSet<>();
    
    public volatile boolean closed;

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                BuilderAppender.close(closeable);
            } catch (Exception e) {
                ExceptionHelper.propagate(e);
            }
        }
    }
}
