/*
 * Pairs an AtomicReference starting at null with a coroutine Mutex created unlocked.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder2 {
    public final AtomicReference current = new AtomicReference(null);
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}
