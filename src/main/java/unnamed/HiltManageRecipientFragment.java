/*
 * Gives a fragment Hilt injection through a lazily built component manager, a component-aware
 * context wrapper and a Hilt view model factory. Each onAttach overload builds the wrapper and
 * then calls injectOnce. injectOnce casts the fragment to ManageRecipientFragment and sets its
 * logout use case and phone number util from the component. getContext and the layout inflater
 * expose the wrapped context in place of the host's.
 */
package unnamed;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCase;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.ManageRecipientFragment;

public abstract class HiltManageRecipientFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Stops injectOnce from running more than once across both attach overloads.
     */
    public boolean injected = false;
    /**
     * Taken from the library flag when the wrapper is created; when true, getContext keeps serving
     * the wrapper after the base context is lost.
     */
    public boolean contextWrapperReady = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context and the flag is false, without creating a
        // wrapper.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built lazily with double-checked locking: the volatile read avoids the lock after creation,
     * and the recheck inside the lock prevents a second manager.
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must target the activity the current wrapper was built from, or the
        // state check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        // Set before dependencies are fetched, so later callbacks return early. The cast requires
        // the concrete fragment to be ManageRecipientFragment.
        this.injected = true;
        FragmentInjector component = (FragmentInjector) generatedComponent();
        FragmentInjector applicationComponent = (FragmentInjector) component;
        ManageRecipientFragment manageRecipientFragment = (ManageRecipientFragment) this;
        manageRecipientFragment.logoutUseCase = (LogoutUseCase) applicationComponent.logoutUseCase();
        manageRecipientFragment.phoneNumberUtil = (PhoneNumberUtil) applicationComponent.phoneNumberUtil();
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
        injectOnce();
    }
}
