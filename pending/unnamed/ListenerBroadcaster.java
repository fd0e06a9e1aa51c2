/*
 * Passes a change flag on to each listener in a shared registry. It first calls
 * AtomicHelper3.checkMainThread(), copies the listener set under the registry's lock, and notifies
 * the listeners outside that lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ListenerBroadcaster implements Listener4 {

    public final ManagedResource registry;

    public ListenerBroadcaster(ManagedResource managedResource) {
        this.registry = managedResource;
    }

    @Override
    public final void onChanged(boolean z) {
        AtomicHelper3.checkMainThread();
        ArrayList arrayList;
        synchronized (this.registry) {
            // Iterating a copy lets a listener add or remove listeners during the callback without
            // disturbing the shared HashSet or holding its lock.
            arrayList = new ArrayList((HashSet) this.registry.listeners);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((Listener4) it.next()).onChanged(z);
        }
    }
}
