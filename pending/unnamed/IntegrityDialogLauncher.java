/*
 * Shows a Play Integrity remediation dialog for the standard integrity exception carried by a
 * request. It checks and then sets flags on that exception, each under the exception's own lock P.
 * It then builds a Bundle describing the dialog and posts the work to the dialog manager's
 * handler. The returned task completes at once with 0 when the dialog is not shown. Otherwise it
 * completes later, through the completion source shared by the callback and the runnable.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.StandardIntegrityException;

public final class IntegrityDialogLauncher {
   public final IntegrityRequestConfig config;
   public final IntegrityTokenHelper helper;

   public IntegrityDialogLauncher(IntegrityRequestConfig config, IntegrityTokenHelper helper) {
      this.config = config;
      this.helper = helper;
   }

   /**
    * When O is already true or N is false, the task completes at once with 0 and no dialog work is
    * posted.
    */
   public final Task showIntegrityDialog(IntegrityRequest request) {
      IntegrityRequestConfig config = this.config;
      config.getClass();
      StandardIntegrityException exception = (StandardIntegrityException)request.error.exception;
      boolean canShow;
      synchronized(exception.P) {
         canShow = !exception.O && exception.N;
      }

      if(!canShow) {
         return Tasks.forResult(0);
      }

      StandardIntegrityException shownException = (StandardIntegrityException)request.error.exception;
      synchronized(shownException.P) {
         // Setting O before anything is posted sends later calls with this same exception down the
         // immediate 0 path.
         shownException.O = true;
      }

      Activity activity = request.activity;
      Object[] logArgs = new Object[1];
      Bundle bundle = new Bundle();
      bundle.putInt("dialog.intent.type", 4);
      bundle.putString("package.name", config.packageName);
      bundle.putInt("playcore.integrity.version.major", 1);
      bundle.putInt("playcore.integrity.version.minor", 6);
      bundle.putInt("playcore.integrity.version.patch", 0);
      bundle.putInt("error.to.remediate", ((StandardIntegrityException)request.error.exception).a());
      // The type is read back from the bundle, so the log line and the callback get exactly the
      // value written above.
      int dialogType = bundle.getInt("dialog.intent.type");
      logArgs[0] = dialogType;
      config.logger.log("requestAndShowDialog(%s)", logArgs);
      TaskCompletionSource source = new TaskCompletionSource<>();
      // The callback and the runnable hold the same completion source, so whichever completes it
      // settles the task returned below.
      DialogRequestCallback callback = new DialogRequestCallback(config, source, bundle, activity, source, dialogType);
      IntegrityDialogManager dialogManager = config.dialogManager;
      dialogManager.getClass();
      DialogRunnable runnable = new DialogRunnable(dialogManager, source, source, callback);
      // Posting runs the dialog work on the handler's thread, so this method returns before the
      // task has a result.
      dialogManager.getHandler().post(runnable);
      return source.getTask();
   }
}
