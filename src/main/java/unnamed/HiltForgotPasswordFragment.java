/*
 * Hilt base for the forgot-password fragment. It wraps the fragment's context with a Hilt context
 * wrapper and injects dependencies once, on the first onAttach. onAttach must run first: it
 * creates the wrapper and then calls injectMembers, which reads the lazily built component.
 * getContext returns the wrapper, layout inflaters are cloned into a Hilt wrapper, and the default
 * ViewModel factory comes from Hilt's fragment factory. The component manager is created once with
 * double-checked locking.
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
import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ForgotPasswordFragment;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;

public abstract class HiltForgotPasswordFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; lets getContext return the wrapper
     * even when the base context is null.
     */
    public boolean contextAvailable = false;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectMembers so a second onAttach does not inject fields again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so concurrent first calls build only
        // one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment, when the base context is null and contextAvailable is false, null is
        // returned instead of building a wrapper from a null context.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // A second attach must reach the same activity as the existing wrapper, otherwise
        // checkState throws with the message given.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a Hilt context wrapper so views inflated by it can resolve
        // Hilt bindings.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Built only once; later attaches keep the first wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // field injection of the forgot-password fragment's dependencies
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast requires this instance to be a ForgotPasswordFragment; another subclass
            // throws ClassCastException here.
            BaseFragment fragment = (ForgotPasswordFragment) this;
            FragmentInjector component = (FragmentInjector) injector;
            fragment.logoutUseCase = (LogoutUseCase) component.logoutUseCase();
            fragment.phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
        }
    }
}
