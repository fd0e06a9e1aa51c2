/*
 * Callback interface for the stages of a load: start, retry, failure, cancel and completion, with
 * a Transition passed on retry, failure and completion.
 */
package unnamed;

import androidx.transition.Transition;

public interface LoadListener {

    void onStarted();

    void onRetry(Transition response);

    void onFailed(Transition response);

    void onCancelled();

      void onCompleted(Transition response);

      /**
       * Delegates to {@link #onCompleted(Transition)} by default.
       */
      default void onSuccess(Transition request) {
          onCompleted(request);
      }
   }
