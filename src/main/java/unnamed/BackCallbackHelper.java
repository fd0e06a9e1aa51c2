/*
 * Static helpers for the platform back-callback API. They find a view's dispatcher, wrap a
 * Runnable so that a back event runs it, and register or unregister such a callback.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackHelper {
   public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(View view) {
      return view.findOnBackInvokedDispatcher();
   }

   public static OnBackInvokedCallback createCallback(final Runnable runnable) {
      // A null runnable fails here, not later when back is invoked.
      Objects.requireNonNull(runnable);
      return new OnBackInvokedCallback() {
         @Override
         public final void onBackInvoked() {
            runnable.run();
         }
      };
   }

   /**
    * The arguments are typed Object and cast, so anything other than a dispatcher and an
    * OnBackInvokedCallback throws ClassCastException. Unregistering needs the same callback
    * object.
    */
   public static void registerCallback(Object dispatcher, Object callback) {
      ((OnBackInvokedDispatcher)dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback)callback);
   }

   public static void unregisterCallback(Object dispatcher, Object callback) {
      ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback)callback);
   }
}
