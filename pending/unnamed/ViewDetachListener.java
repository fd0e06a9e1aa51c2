/*
 * Transition callback that, when a transition's view detaches, removes that transition from the
 * list kept in a shared cache under the host's container, then unregisters itself so it receives
 * no more events from it.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class ViewDetachListener extends ViewTransitionCallback {
    public final FragmentHost host;
    public final MemoryCache listsByGroup;

    public ViewDetachListener(FragmentHost host, MemoryCache listsByGroup) {
        this.host = host;
        this.listsByGroup = listsByGroup;
    }

    @Override
    public final void onViewDetached(Transition2 transition) {
        ViewGroup group = this.host.container;
        ((ArrayList) this.listsByGroup.get(group)).remove(transition);
        transition.removeListener(this);
    }
}
