/*
 * Keeps menu providers in a copy-on-write list plus a map from each provider to its lifecycle
 * binding. Item selection is offered to providers in list order. Removing a provider detaches its
 * lifecycle observer and always runs the invalidate callback.
 */
package unnamed;

import androidx.core.view.MenuProvider;
import android.view.MenuItem;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class vc3 {
    public final Runnable onInvalidateMenu;
    public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList<>();
    public final HashMap providerLifecycles = new HashMap<>();

    public vc3(Runnable runnable) {
        this.onInvalidateMenu = runnable;
    }

    public final boolean dispatchMenuItemSelected(MenuItem item) {
        // The iterator works on a snapshot, so providers removed during dispatch do not disturb
        // the loop. The first provider returning true ends the search.
        for (MenuProvider provider : (CopyOnWriteArrayList<MenuProvider>) this.menuProviders) {
            if (provider.onMenuItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    public final void removeMenuProvider(MenuProvider provider) {
        this.menuProviders.remove(provider);
        LifecycleObserverBinding lifecycleObserverBinding = (LifecycleObserverBinding) this.providerLifecycles.remove(provider);
        if (lifecycleObserverBinding != null) {
            // The observer is removed from the lifecycle and cleared, so a removed provider no
            // longer reacts to lifecycle changes.
            lifecycleObserverBinding.lifecycle.removeObserver(lifecycleObserverBinding.observer);
            lifecycleObserverBinding.observer = null;
        }
        // Runs even when the provider was never registered.
        this.onInvalidateMenu.run();
    }
}
