/*
 * Wraps an emoji metadata loader callback so that the thread pool used for loading is shut down
 * once loading ends, whether it succeeded or failed. Both methods forward the outcome to the
 * delegate first and then shut down.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownOnCompleteCallback extends androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback {
   public final androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback delegate;
   public final ThreadPoolExecutor executor;

   public ShutdownOnCompleteCallback(androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback delegate, ThreadPoolExecutor executor) {
      this.delegate = delegate;
      this.executor = executor;
   }

   @Override
   public void onFailed(Throwable error) {
      ThreadPoolExecutor executor = this.executor;

      try {
         this.delegate.onFailed(error);
      } finally {
         executor.shutdown();
      }

   }

   @Override
   public void onLoaded(androidx.emoji2.text.MetadataRepo result) {
      ThreadPoolExecutor executor = this.executor;

      try {
         this.delegate.onLoaded(result);
      } finally {
         executor.shutdown();
      }

   }
}
