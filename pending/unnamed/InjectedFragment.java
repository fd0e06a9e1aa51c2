/*
 * Supplies Hilt wiring for a dialog fragment bound to a BaseViewModel subtype. A
 * FragmentComponentManager is created lazily on first use. A context wrapper built on attach is
 * what getContext returns. The layout inflater and ViewModel factory are also routed through Hilt.
 * Both onAttach overloads first build the wrapper, then fetch the generated component once,
 * guarded by injectionDone. getContext depends on that attach-time state: it returns null before
 * attach, and afterwards it returns the cached wrapper.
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
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardDialogFragment;

/**
 * Hilt base fragment that injects members on the first attach and hands out its context through a
 * ContextWrapper.
 */
public abstract class InjectedFragment<T extends BaseViewModel> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by generatedComponent under componentLock; volatile so the unlocked first
     * check sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Holds the FragmentGetContextFix result once the wrapper exists; while true, getContext keeps
     * returning the wrapper even when the base fragment has no context.
     */
    public boolean contextAvailable = false;
    public ContextWrapper contextWrapper;
    /**
     * Guards injection so repeated attaches fetch the component only once.
     */
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock entirely.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is built once from the attach-time context and reused for every later
            // getContext call.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // A fragment re-attached to a different activity fails here, because the existing wrapper
        // still resolves to the first activity.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Members are injected only on the first attach
        if (!this.injectionDone) {
            this.injectionDone = true;
            // The component is cast to FragmentInjector and this to LinkCardDialogFragment, so any
            // other subclass fails with ClassCastException on first attach.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            LinkCardDialogFragment fragment = (LinkCardDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, without the same-activity check.
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            LinkCardDialogFragment fragment = (LinkCardDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for this fragment's component, built from the
        // parent inflater rather than from the cached contextWrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory of the base class.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null; after attach with the fix disabled it keeps returning
        // the wrapper even once the base context is gone.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
