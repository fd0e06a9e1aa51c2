/*
 * Handles a failed composition load passed in as a Throwable. Network and connection failures of
 * the listed types are logged as a warning and the call returns. Any other throwable is rethrown
 * wrapped in an IllegalStateException.
 */
package unnamed;


import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorListener implements com.airbnb.lottie.LottieListener {
   @Override
   public final void onResult(Object result) {
      // The result must be a Throwable; any other type fails this cast with a ClassCastException.
      Throwable throwable = (Throwable)result;
      // Network failures are only warned about; anything else is reported as a parse failure
      if (!(throwable instanceof SocketException) && !(throwable instanceof ClosedChannelException) && !(throwable instanceof InterruptedIOException) && !(throwable instanceof ProtocolException) && !(throwable instanceof SSLException) && !(throwable instanceof UnknownHostException) && !(throwable instanceof UnknownServiceException)) {
         throw new IllegalStateException("Unable to parse composition", throwable);
      } else {
         com.airbnb.lottie.utils.Logger.warning("Unable to load composition.", throwable);
      }

   }
}
