/*
 * Keeps saved-state bundles for a set of state handles. restoreState merges the registry's saved
 * bundle into any earlier restored state, and does so once. saveState writes that state plus each
 * handle's current non-empty bundle, then clears the restored flag so the next restore reads the
 * registry again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class SavedStateStore implements StateProvider {
    public boolean restored;
    public Bundle restoredState;
    public final StateRegistry registry;
    public final LazyValue handlesProvider;

    public SavedStateStore(StateRegistry registry, ItemProvider itemProvider) {
        this.registry = registry;
        // The handles holder is built lazily, on the first getValue call.
        this.handlesProvider = kotlin.a.a(new TaskDispatcher(itemProvider, 14));
    }

    @Override
    public final Bundle saveState() {
        Pair[] pairArr = new Pair[0];
        Bundle state = ComposeKeys.bundleOf(Arrays.copyOf(pairArr, 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            state.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesHolder) this.handlesProvider.getValue()).handles.entrySet()) {
            String str = (String) entry.getKey();
            Bundle bundle2 = ((BundleSaver) ((StateHandle) entry.getValue()).source.saver).save();
            // Empty handle bundles are left out, so a restored entry under the same key is kept
            // instead.
            if (!bundle2.isEmpty()) {
                state.putBundle(str, bundle2);
            }
        }
        // Clearing the flag lets a later restoreState call consume the registry state again.
        this.restored = false;
        return state;
    }

    public final void restoreState() {
        if (!this.restored) {
            Bundle saved = this.registry.consumeState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Pair[] pairArr = new Pair[0];
            Bundle state = ComposeKeys.bundleOf(Arrays.copyOf(pairArr, 0));
            Bundle bundle = this.restoredState;
            if (bundle != null) {
                state.putAll(bundle);
            }
            // Registry values are added last, so they replace restored entries that have the same
            // key.
            if (saved != null) {
                state.putAll(saved);
            }
            this.restoredState = state;
            this.restored = true;
            // Forces the lazily created handles holder to be initialized.
            HandlesHolder holder = (HandlesHolder) this.handlesProvider.getValue();
        }
    }
}
