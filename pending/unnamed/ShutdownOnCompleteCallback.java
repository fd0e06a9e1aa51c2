package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Forwards one result or error to delegate, then shuts the executor down.
 */
public final class ShutdownOnCompleteCallback extends AppInfo {
   public final AppInfo delegate;
   public final ThreadPoolExecutor executor;

   public ShutdownOnCompleteCallback(AppInfo delegate, ThreadPoolExecutor executor) {
      this.delegate = delegate;
      this.executor = executor;
   }

   @Override
   public void onError(Throwable error) {
      ThreadPoolExecutor executor = this.executor;

      try {
         this.delegate.onError(error);
      } finally {
         executor.shutdown();
      }

   }

   @Override
   public void onResult(FragmentBinding result) {
      ThreadPoolExecutor executor = this.executor;

      try {
         this.delegate.onResult(result);
      } finally {
         executor.shutdown();
      }

   }
}
