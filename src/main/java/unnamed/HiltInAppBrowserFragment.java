/*
 * Provides Hilt injection for the in-app browser fragment. It lazily creates a fragment component,
 * wraps the fragment's context and layout inflater with it, and injects the logout use case and
 * the phone number utility when the fragment attaches. Until the fragment attaches, getContext
 * returns null unless componentContextSet is true. Injection reads from generatedComponent, which
 * creates the component manager on first use.
 */
package unnamed;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCase;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.presentation.cart.inappbrowser.InAppBrowserFragment;

public abstract class HiltInAppBrowserFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean componentContextSet = false;
    /**
     * Guards the one-time creation of componentManager. That field is volatile, so the unlocked
     * first check sees either null or a fully built manager.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override // unnamed.d02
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

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Once componentContextSet is true, the wrapper keeps being returned even after
        // super.getContext() becomes null.
        if (super.getContext() == null && !componentContextSet) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes only when no wrapper exists yet, or when the existing wrapper resolves
        // to this same activity. A reattach to a different activity fails it.
        boolean sameContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Runs only once, so later attaches reuse the first wrapper. componentContextSet records
        // whether the get-context fix is disabled for that context.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overrides call this, and the androidx onAttach(Context) also calls
        // onAttach(Activity). The flag therefore limits injection to a single pass.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // This cast means injection succeeds only when this instance is an
            // InAppBrowserFragment.
            BaseFragment fragment = (InAppBrowserFragment) this;
            FragmentInjector applicationComponent = (FragmentInjector) injector;
            fragment.logoutUseCase = (LogoutUseCase) applicationComponent.logoutUseCase();
            fragment.phoneNumberUtil = (PhoneNumberUtil) applicationComponent.phoneNumberUtil();
        }
    }
}
