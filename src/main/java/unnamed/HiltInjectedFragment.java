/*
 * Forms a fragment base that lazily builds a component manager, wraps the fragment's context and
 * inflater with it, and injects a logout use case and a phone number utility. Both onAttach
 * overloads build the context wrapper before injecting. The injected flag and the null check on
 * contextWrapper make repeat attaches do no new injection or wrapping.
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
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.AddDebitOrCreditCardFragment;

public abstract class HiltInjectedFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so the double-checked build in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean contextReady;
    public ContextWrapper contextWrapper;

    public HiltInjectedFragment() {
        componentLock = new Object();
        contextReady = false;
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager is built. The second check, inside
        // the lock, stops two threads from each creating a manager.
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
        // Returns null only when the base context is null and contextReady is false. Otherwise it
        // builds the wrapper if needed and returns it, even after the base context is gone.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = contextWrapper;
        // Passes on a first attach, when there is no wrapper yet, or on a reattach to the same
        // activity. Any other activity fails the state check.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initializeContext() {
        // Built only once; later calls keep the first wrapper even if the base context changes.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before the component is resolved, so any later call returns at once.
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Requires this instance to be an AddDebitOrCreditCardFragment; any other subclass
            // throws ClassCastException here.
            BaseFragment baseFragment2 = (AddDebitOrCreditCardFragment) this;
            FragmentInjector fragmentComponent = (FragmentInjector) injector;
            baseFragment2.logoutUseCase = (LogoutUseCase) fragmentComponent.logoutUseCase();
            baseFragment2.phoneNumberUtil = (PhoneNumberUtil) fragmentComponent.phoneNumberUtil();
        }
    }
}
