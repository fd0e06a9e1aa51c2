/*
 * Logs Lottie warnings under the LOTTIE tag through the instrumented logger and skips any message
 * already logged. Both warn methods check and fill the same shared set, so a message logged with a
 * throwable is not logged again without one.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.HashSet;

public abstract class LottieWarningLogger {
   public static final WarningRegistry INSTANCE = new WarningRegistry();

   // Logs each distinct message only once.
   public static void warnOnce(String message) {
      HashSet warned = WarningRegistry.warnedMessages;
      if (warned.contains(message)) {
         return;
      }
      LogInstrumentation.w("LOTTIE", message, null);
      // A message is recorded only after it has been logged.
      warned.add(message);
   }

   public static void warnOnceWithThrowable(String message, Throwable throwable) {
      HashSet warned = WarningRegistry.warnedMessages;
      if (warned.contains(message)) {
         return;
      }
      LogInstrumentation.w("LOTTIE", message, throwable);
      warned.add(message);
   }

   public static void requireInstance() {
      // Reading INSTANCE forces the class's static fields to initialize; the getClass result is
      // discarded.
      INSTANCE.getClass();
   }
}
