package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorListener implements ResultCallback2 {
   @Override
   public final void onResult(Object result) {
      // A null result matches none of the instanceof checks below, so it is reported as a parse
      // failure.
      Throwable throwable = (Throwable)result;
      CompositionErrorListener defaultListener = LottieAnimationView.f0;
      Matrix identityMatrix = MatrixHolder.tmpMatrix;
      // Network failures are only warned about; anything else is reported as a parse failure
      if (!(throwable instanceof SocketException) && !(throwable instanceof ClosedChannelException) && !(throwable instanceof InterruptedIOException) && !(throwable instanceof ProtocolException) && !(throwable instanceof SSLException) && !(throwable instanceof UnknownHostException) && !(throwable instanceof UnknownServiceException)) {
         ErrorReporter.report("Unable to parse composition", throwable);
      } else {
         WarningLogger.warnOnceWithThrowable("Unable to load composition.", throwable);
      }

   }
}
