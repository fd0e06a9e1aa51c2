package unnamed;

/**
 * Callbacks for a load's lifecycle; only onSuccess has a default body.
 */
public interface LoadListener {

    void onStarted();

    void onRetry(Transition2 response);

    void onFailed(Transition2 response);

    void onCancelled();

      void onCompleted(Transition2 response);

      /**
       * Delegates to {@link #onCompleted(Transition2)} by default.
       */
      default void onSuccess(Transition2 request) {
          onCompleted(request);
      }
   }
