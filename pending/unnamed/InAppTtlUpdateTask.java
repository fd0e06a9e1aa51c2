/*
 * Callable that takes a delayed in-app result, refreshes the TTL of its payload when updateTtl is
 * set, then passes the payload to inAppManager.b and returns Unit.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class InAppTtlUpdateTask implements Callable {

    public final boolean updateTtl;
    public final com.clevertap.android.sdk.inapp.c inAppManager;
    public final DelayedResult state;

    public InAppTtlUpdateTask(boolean updateTtl, com.clevertap.android.sdk.inapp.c inAppManager, DelayedResult state) {
        this.updateTtl = updateTtl;
        this.inAppManager = inAppManager;
        this.state = state;
    }

    @Override
    public final Object call() {
        // state is cast to PayloadResult for both uses, so any other DelayedResult subtype fails
        // with a ClassCastException; the TTL update always runs before the payload is passed on.
        DelayedResult it = state;
        it.getClass();
        if (updateTtl) {
            Logger2 logger = inAppManager.f0;
            String threadHelper = inAppManager.N.M;
            logger.getClass();
            
            Logger2.v(threadHelper, "updating ttl for delayed " + "in-apps");
            DelayedInAppTtl.updateTtl(inAppManager.V, ((PayloadResult) it).payload);
        }
        inAppManager.b(((PayloadResult) it).payload);
        return Unit.INSTANCE;

    }

}
