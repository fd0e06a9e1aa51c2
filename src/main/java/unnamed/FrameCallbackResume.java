/*
 * Frame callback that bridges a Choreographer frame to a suspended coroutine. On each frame it
 * runs the block with the frame time and resumes the continuation with the block's value or with
 * the failure the block threw.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.Result;

public final class FrameCallbackResume implements Choreographer.FrameCallback {
   public final kotlinx.coroutines.CancellableContinuation continuation;
   public final FragmentAction block;

   public FrameCallbackResume(kotlinx.coroutines.CancellableContinuation continuation, androidx.compose.ui.platform.AndroidUiFrameClock platform, FragmentAction block) {
      this.continuation = continuation;
      this.block = block;
   }

   @Override
   public void doFrame(long frameTimeNanos) {
      Object result;
      try {
         result = this.block.invoke(frameTimeNanos);
      } catch (Throwable e) {
         // A thrown exception is wrapped as a Kotlin Result failure, so the continuation resumes
         // with an exception instead of the frame callback throwing.
         result = new Result.Failure(e);
      }

      this.continuation.resumeWith(result);
   }
}
