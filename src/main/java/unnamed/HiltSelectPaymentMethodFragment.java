/*
 * A Hilt base for a payment-method fragment that sets up injection itself. On attach it first
 * builds a context wrapper from the host context and then injects dependencies, in that order. A
 * component manager, created lazily and shared, backs both injection and generatedComponent().
 * getContext, onGetLayoutInflater and the view-model factory all route through Hilt, so views and
 * view models see injected bindings. inject() casts this to SelectPaymentMethodFragment, so only
 * that subclass can be attached without a ClassCastException.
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
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.SelectPaymentMethodFragment;

public abstract class HiltSelectPaymentMethodFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableContextFix;
    /**
     * volatile lets the unlocked null check in generatedComponent() see a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Used only to serialize the lazy creation of componentManager.
     */
    public final Object componentLock;
    /**
     * Makes inject() assign fields once, even though both onAttach overloads call it.
     */
    public boolean injected;

    public HiltSelectPaymentMethodFragment() {
        this.disableContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check, done under the lock, stops two threads
        // that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void createContextWrapper() {
        // The wrapper is built once; later calls keep the first wrapper and the first reading of
        // the fix flag.
        if (this.contextWrapper == null) {
            Context context = super.getContext();

            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The generated component must implement FragmentInjector; the two fields of the
            // subclass are filled from its providers.
            FragmentInjector injectableTypes = (FragmentInjector) generatedComponent();
            SelectPaymentMethodFragment fragment = (SelectPaymentMethodFragment) this;
            FragmentInjector applicationComponent = (FragmentInjector) injectableTypes;
            fragment.logoutUseCase = (LogoutUseCase) (LogoutUseCase) applicationComponent.logoutUseCase();
            fragment.phoneNumberUtil = (PhoneNumberUtil) applicationComponent.phoneNumberUtil();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A repeated attach is accepted only if the existing wrapper resolves to the same
        // activity; otherwise checkState throws with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the context fix is disabled; in that case
        // it falls through to createContextWrapper() and returns the wrapper field.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment can receive
        // Hilt-provided dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Use a LayoutInflater that's based on this fragment instead of what might be through the Context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
