/*
 * Base fragment that wires itself into Hilt. On attach it wraps its context in a component-aware
 * wrapper and injects dependencies once. The component manager is created lazily with
 * double-checked locking, and views are inflated through a cloned inflater bound to this fragment.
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
import ph.ixrabex.shakeysapp.presentation.supercard.registration.RegisterSuperCardFragment;

public abstract class HiltBaseFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    // set when the getContext() fix is turned off for this fragment
    public boolean contextReady = false;
    /**
     * Volatile, so the unlocked check in generatedComponent() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking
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
    public final Context getContext() {
        // Before attach, super.getContext() is null and contextReady is false, so null is
        // returned. contextReady can only become true inside initComponentContext after the
        // wrapper is set. That means the wrapper is non-null whenever this passes with no live
        // context, such as after detach with the fix disabled.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.hiltContextWrapper;
        // Allows a first attach or a re-attach to the same activity. A different activity fails
        // the state check with the given message.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapped for this fragment rather than the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (this.hiltContextWrapper == null) {
            this.hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The null check means the wrapper and contextReady are computed only on the first
            // call. Later calls, including both onAttach overloads, leave them unchanged.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // The flag is set before injection, so a second call returns at once even if the first
        // injection threw.
        this.injected = true;
        FragmentInjector componentHolder = (FragmentInjector) generatedComponent();
        // The cast requires the runtime object to be a RegisterSuperCardFragment; any other
        // subclass throws ClassCastException here.
        BaseFragment fragment = (RegisterSuperCardFragment) this;
        FragmentInjector fragmentComponent = (FragmentInjector) componentHolder;
        fragment.logoutUseCase = (LogoutUseCase) fragmentComponent.logoutUseCase();
        fragment.phoneNumberUtil = (PhoneNumberUtil) fragmentComponent.phoneNumberUtil();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // If both onAttach overloads run for one attach, whichever runs second finds the wrapper
        // set and injected true, so it does no further work.
        initComponentContext();
        injectIfNeeded();
    }

    /**
     * Null until the first initComponentContext. Once set it is never replaced, so the check in
     * onAttach(Activity) always compares against the first activity.
     */
    public ContextWrapper hiltContextWrapper;
}
