/*
 * Builds a scheduled thread pool with four core threads for background work and hands it back as a
 * ScheduledExecutor. Each call creates a new pool with its own thread factory and a thread counter
 * starting at zero, so callers sharing one pool must keep the returned executor.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public abstract class ExecutorFactory implements ContextAccessor {
   public static ScheduledExecutor newBackgroundExecutor() {
      int maxThreadPoolSize = 4;
      Locale locale = Locale.ROOT;
      String nameFormat = "Maps Platform Background-%d";
      Integer priority = 10;
      ThreadFactory defaultFactory = Executors.defaultThreadFactory();
      AtomicLong threadCount = new AtomicLong(0L);
      ThreadFactory namedFactory = (ThreadFactory)(new NamedThreadFactory2(defaultFactory, nameFormat, threadCount, null, priority));
      ScheduledExecutorService unsafeService = Executors.newScheduledThreadPool(maxThreadPoolSize, namedFactory);
      // The pool is returned as is when it already implements ScheduledExecutor; otherwise it is
      // wrapped, so callers get the same type either way.
      if (unsafeService instanceof ScheduledExecutor) {
         return (ScheduledExecutor)unsafeService;
      } else {
         ScheduledExecutorWrapper wrapper = new ScheduledExecutorWrapper(unsafeService);
         return (ScheduledExecutor)wrapper;
      }
   }
}
