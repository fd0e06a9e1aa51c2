/*
 * Registers a logger for a fixed class name during static initialization, then creates the empty
 * configNames set. When LazyLogger.backendConfig already holds a config, a BackendLogger is built
 * straight from that config's level, tags and converter. Otherwise a LazyLogger is queued in
 * PendingLoggers.queue. If a config is present once the logger has been queued, every queued
 * logger is drained and turned into a BackendLogger with that config's level, tags and converter.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class ConfigInitializer {
    /**
     * Assigned as the last step of the static block, after the logger registration, and starts
     * empty.
     */
    public static final HashSet configNames;

    static {
        ((AndroidLoggingPlatform) LoggingPlatforms.current).getClass();
        AtomicReference reference = LazyLogger.backendConfig;
        Object current = reference.get();
        String name = "com.google.android.libraries.mapsplatform.common.api.configs.AuxLibConfigs";
        if (current == null) {
            // Nested class names are reported with '.' instead of '$'
            for (int i = 73; i >= 0; i--) {
                // The scan walks backward from index 73 and stops at the first '.', so only a '$'
                // inside the last dotted segment triggers the replacement, which then swaps every
                // '$' in the name.
                char charAt = "com.google.android.libraries.mapsplatform.common.api.configs.AuxLibConfigs".charAt(i);
                if (charAt == '$') {
                    name = "com.google.android.libraries.mapsplatform.common.api.configs.AuxLibConfigs".replace('$', '.');
                    break;
                }
                if (charAt == '.') {
                    break;
                }
            }
            LazyLogger lazyLogger = new LazyLogger(name, 8);
            // With neither verbose nor debug set, a silent LazyLogger also gets a BackendLogger at
            // Level.OFF built from the default config's tags and converter.
            if (!LazyLogger.verbose && !LazyLogger.debug) {
                if (LazyLogger.silent) {
                    LoggerConfig config = BackendLogger.defaultConfig;
                    Set tags = config.tags;
                    DelimitedListConverter converter = config.converter;
                    Level level = Level.OFF;
                    new BackendLogger(name, level, tags, converter);
                }
            } else {
                Level level = Level.ALL;
                LoggerConfig config = BackendLogger.defaultConfig;
            }
            ConcurrentLinkedQueue queue = PendingLoggers.queue;
            queue.offer(lazyLogger);
            // Rechecks the config after offering, so a config set between the first check and the
            // offer still reaches this logger instead of leaving it queued.
            if (reference.get() != null) {
                while (true) {
                    NamedLogger pending = (LazyLogger) queue.poll();
                    if (pending == null) {
                        break;
                    }
                    LoggerConfig config = (LoggerConfig) reference.get();
                    String pendingName = (String) pending.name;
                    Level level = config.level;
                    Set tags = config.tags;
                    DelimitedListConverter converter = config.converter;
                    new BackendLogger(pendingName, level, tags, converter);
                }
                LoggerReference stale = (LoggerReference) LazyLogger.staleReferences.poll();
            }
        } else {
            LoggerConfig config = (LoggerConfig) reference.get();
            Level level = config.level;
            Set tags = config.tags;
            DelimitedListConverter converter = config.converter;
            new BackendLogger("com.google.android.libraries.mapsplatform.common.api.configs.AuxLibConfigs", level, tags, converter);
        }
        configNames = new HashSet<>();
    }
}
