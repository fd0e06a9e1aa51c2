package unnamed;

import android.view.Choreographer;

import kotlin.Result;

/**
 * Runs block once for a frame and resumes the continuation with its value.
 */
public final class FrameCallbackResume implements Choreographer.FrameCallback {
   public final d80 continuation;
   public final FragmentAction block;

   public FrameCallbackResume(d80 continuation, androidx.compose.ui.platform.j platform, FragmentAction block) {
      this.continuation = continuation;
      this.block = block;
   }

   @Override
   public void doFrame(long frameTimeNanos) {
      Object result;
      try {
         result = this.block.invoke(frameTimeNanos);
      } catch (Throwable e) {
         result = new Result.Failure(e);
      }

      this.continuation.resumeWith(result);
   }
}
