/*
 * Keeps one shared instance, created when the class loads, holding an identity-keyed map and a
 * settable scheduled executor for all callers.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class SharedState {
    public static final SharedState INSTANCE;

    public final IdentityHashMap identityMap;
    public ScheduledExecutorService executor;

    static {
        new ExecutorFactory();
        SharedState sharedState = new SharedState();
        INSTANCE = sharedState;
    }

    public SharedState() {
        this.identityMap = new IdentityHashMap<>();
    }
}
