/*
 * Hilt base for AccountTemporaryLockedDialogFragment. It wraps the host context in a fragment
 * context wrapper, creates the fragment component once on demand and injects on the first attach.
 * getContext and the layout inflater both hand out that wrapper, so views and lookups see the
 * component-aware context.
 */
package unnamed;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.presentation.account.AccountTemporaryLockedDialogFragment;

public abstract class HiltLockedDialogFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Set from the Hilt flag that is read when the wrapper is made; when true, getContext keeps
     * returning the wrapper even after the raw context becomes null.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the raw context is null unless that flag is set; otherwise it returns
        // the one cached wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach must come from the same activity that the existing wrapper was built on.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // The injected flag limits injection to one run, even if both onAttach overloads fire for
        // the same attach.
        if (!injected) {
            injected = true;
            FragmentInjector component = (FragmentInjector) this.generatedComponent();
            // This cast throws ClassCastException unless the instance is that concrete dialog.
            AccountTemporaryLockedDialogFragment accountTemporaryLockedDialogFragment = (AccountTemporaryLockedDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone bound to a Hilt wrapper gives inflated views the
        // fragment-scoped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once and then reused.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector component = (FragmentInjector) this.generatedComponent();
            AccountTemporaryLockedDialogFragment accountTemporaryLockedDialogFragment = (AccountTemporaryLockedDialogFragment) this;
            component.getClass();
        }
    }
}
