/*
 * Creates the named java.util.logging Logger on first request and caches it. Double-checked
 * locking means concurrent callers create it at most once per instance.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
    public final Object lock = new Object();
    public final String name;
    /**
     * volatile makes a logger published under the lock visible to readers on the unlocked fast
     * path.
     */
    public volatile Logger logger;

    public LazyLogger(Class clazz) {
        this.name = clazz.getName();
    }

    public final Logger getLogger() {
        Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        synchronized (this.lock) {
            Logger logger2 = this.logger;
            if (logger2 != null) {
                return logger2;
            }
            Logger created = Logger.getLogger(this.name);
            this.logger = created;
            return created;

        }
    }
}
