/*
 * Hilt base for the order-mode selection fragment, generic over its ViewModel. The first attach
 * creates a component-aware context wrapper and then calls injectIfNeeded, which copies a logout
 * use case and a phone number utility from the component into the fragment. The component manager
 * is built lazily under a lock. getContext, the layout inflater and the default ViewModel factory
 * all go through Hilt, so the fragment, its views and its ViewModels share one component.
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
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.SelectOrderModeFragment;

public abstract class HiltSelectOrderModeFragment<T extends BaseViewModel>
extends BaseFragment<T>
implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so that a manager created under the lock is seen fully built by threads that skip
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the fields are assigned, so a second onAttach overload, or a reentrant call, does
     * not inject twice.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: the common path reads the field without locking, and only a first caller
        // enters the synchronized block.
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Built from the base context only when absent, so the wrapper stays tied to the first
            // host.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement FragmentInjector; the next line requires this to be a
            // SelectOrderModeFragment, or a ClassCastException follows.
            FragmentInjector selectOrderModeFragmentInjector = (FragmentInjector) this.generatedComponent();
            BaseFragment selectOrderModeFragment = (SelectOrderModeFragment)this;
            FragmentInjector daggerApplicationComponent = (FragmentInjector) selectOrderModeFragmentInjector;
            // Both fields are assigned through the BaseFragment-typed reference, so they are
            // members of BaseFragment and are filled here rather than by field injection.
            selectOrderModeFragment.logoutUseCase = (LogoutUseCase)daggerApplicationComponent.logoutUseCase();
            selectOrderModeFragment.phoneNumberUtil = (PhoneNumberUtil)daggerApplicationComponent.phoneNumberUtil();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // Runs after super.onAttach, so the base context exists when the wrapper is made.
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A first attach has no wrapper and passes; a later attach must find the same activity
        // through the wrapper, or checkState throws with the message.
        boolean bl = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        boolean bl = context == null;
        // null results only from a null base context with the fix enabled; otherwise the wrapper
        // is returned, created on demand.
        if (!(bl && !this.disableGetContextFix)) {
            this.initializeComponentContext();
            context = this.componentContext;
            return context;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // The Hilt factory wraps the default one, so non-Hilt ViewModels still come from the
        // default.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component wrapper, so views inflated through it can
        // reach the fragment's component.
        ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }
}
