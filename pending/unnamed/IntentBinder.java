/*
 * Accepts intents delivered through a bound service, but only from callers that share this app's
 * UID. It passes each intent to the service's client and attaches a completion listener built from
 * the original message.
 */
package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public final class IntentBinder extends Binder {
    public final MessagingHolder service;

    public IntentBinder(final MessagingHolder service) {
        this.service = service;
    }

    public final void dispatchIntent(final IntentMessage intentMessage) {
        // Any other calling UID falls through to the SecurityException at the end of the method.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            // Level 3 is Log.DEBUG, so this line is written only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                LogInstrumentation.d("FirebaseMessaging", "service received new intent via bind strategy");
            }
            final Intent intent = intentMessage.intent;
            ((MessagingClient) this.service.client).handleIntent(intent).addOnCompleteListener(
                    new TaskExecutor(1),
                    new MultiCallback(intentMessage, 23)
            );
            return;
        }
        throw new java.lang.SecurityException("Binding only allowed within app");
    }
}
