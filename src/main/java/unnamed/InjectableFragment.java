/*
 * Gives a bottom-sheet fragment Hilt support. A FragmentComponentManager is built lazily on first
 * use, getContext and the layout inflater hand out Hilt context wrappers, and the default
 * ViewModel factory is routed through Hilt. The first attach, through either onAttach overload,
 * resolves the generated component once, guarded by injected.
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

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.error.TimeNotAvailableFragment;

public abstract class InjectableFragment<T extends BaseViewModel> extends BaseBottomSheetFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked locking in generatedComponent sees a fully built manager
     * created by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Recorded from FragmentGetContextFix when the wrapper is first made; while true, getContext
     * keeps returning that wrapper even after the base context becomes null.
     */
    public boolean contextIsDefault = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    /**
     * {@inheritDoc} The component manager is lazily created the first time this is called.
     */
    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so at most one manager is ever
        // created even when threads race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsDefault = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With a null base context and the flag unset, the fragment is treated as detached and
        // yields null instead of a stale wrapper.
        if (super.getContext() == null && !contextIsDefault) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component and this fragment are only type-checked here.
            FragmentInjector entryPoint = (FragmentInjector) generatedComponent();
            // The cast makes the first attach fail with ClassCastException for any subclass that
            // is not a TimeNotAvailableFragment.
            TimeNotAvailableFragment fragment = (TimeNotAvailableFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is kept across attaches, so re-attaching to an activity other than the one
        // the existing wrapper holds fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component and this fragment are only type-checked here.
            FragmentInjector entryPoint = (FragmentInjector) generatedComponent();
            TimeNotAvailableFragment fragment = (TimeNotAvailableFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a component-aware context because the inflater is
        // cloned around Hilt's wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
