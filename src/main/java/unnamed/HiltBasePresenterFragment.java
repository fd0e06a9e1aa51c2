/*
 * Gives a dialog fragment Hilt injection through a lazily built component manager, a context
 * wrapper tied to it, and a view model factory routed through Hilt. Either onAttach overload
 * builds the wrapper and then injects once. Injection casts the fragment to
 * RecipientsDialogFragment and gives it a new recipients adapter. getContext and the layout
 * inflater both hand out wrapped contexts rather than the host's own.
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
import ph.ixrabex.shakeysapp.presentation.tracker.recipients.RecipientsDialogFragment;

public abstract class HiltBasePresenterFragment<T extends BaseViewModel> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Set before injection runs, so a second attach callback from either overload returns early.
     */
    public boolean injected = false;
    /**
     * Taken from the library flag when the wrapper is built; when true, getContext keeps returning
     * the wrapper after the base context is gone.
     */
    public boolean contextWrapperReady = false;
    public ContextWrapper injectedContext;

    public final void initContextWrapper() {
        if (this.injectedContext == null) {
            this.injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the flag false, there is no context and null is
        // returned.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Volatile, with the lock below, for double-checked creation. The unlocked read skips locking
     * once the manager exists, and the locked recheck keeps two threads from each building one.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.injectedContext;
        // Reattaching is allowed only to the activity the existing wrapper was built from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The fragment must be a RecipientsDialogFragment or this cast throws; getClass throws if
        // the component is null.
        FragmentInjector component = (FragmentInjector) generatedComponent();
        FragmentInjector applicationComponent = (FragmentInjector) component;
        RecipientsDialogFragment recipientsDialogFragment = (RecipientsDialogFragment) this;
        applicationComponent.getClass();
        recipientsDialogFragment.recipientsAdapter = new MultiViewAdapter(2);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentInjector component = (FragmentInjector) generatedComponent();
        FragmentInjector applicationComponent = (FragmentInjector) component;
        RecipientsDialogFragment recipientsDialogFragment = (RecipientsDialogFragment) this;
        applicationComponent.getClass();
        recipientsDialogFragment.recipientsAdapter = new MultiViewAdapter(2);
    }
}
