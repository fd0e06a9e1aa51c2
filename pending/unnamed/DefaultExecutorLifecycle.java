/*
 * Supplies a shared executor resource: create builds a cached thread pool that grows on demand,
 * and close shuts down the object it is given.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultExecutorLifecycle implements ResourceLifecycle {
   /**
    * close expects the ExecutorService returned by create; any other object fails the cast.
    */
   @Override
   public final void close(Object executor) {
      ((ExecutorService)((Executor)executor)).shutdown();
   }

   @Override
   public final Object create() {
      // Threads are named from the pattern passed to IoUtils.namedThreadFactory.
      return Executors.newCachedThreadPool(IoUtils.namedThreadFactory("grpc-default-executor-%d"));
   }

   @Override
   public final String toString() {
      return "grpc-default-executor";
   }
}
