/*
 * Provides a fragment base with a lazily built Hilt component and one-time field injection for
 * DiscountFragment. Either onAttach overload first builds a ContextWrapper around the host context
 * through initContext, then calls injectOnce. injectOnce takes the logout use case and the phone
 * number utility from the component and stores them on the fragment. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the view model factory is routed through
 * Hilt's default fragment factory.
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
import ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount.DiscountFragment;

public abstract class HiltDiscountFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public boolean contextInjected = false;
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field publishes a fully built manager, and the
        // second check under componentLock stops two threads from each creating one.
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
        // With no host context and the flag still false, this behaves like a detached fragment and
        // returns null; otherwise callers always get the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper hiltContextWrapper = contextWrapper;
        // On the first attach the wrapper is null, so the check passes; a later attach must
        // resolve to the same activity, because the wrapper keeps the first context.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a wrapper lets views inflated here resolve this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is built, so later attaches keep the first value.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            // Set before injecting, so whichever onAttach overload runs second skips injection.
            injected = true;
            final FragmentInjector discountFragmentComponent = (FragmentInjector) generatedComponent();
            // Any subclass other than DiscountFragment throws ClassCastException here on its first
            // attach.
            final DiscountFragment discountFragment = (DiscountFragment) this;
            final FragmentInjector applicationComponent = (FragmentInjector) discountFragmentComponent;
            discountFragment.logoutUseCase = (LogoutUseCase) applicationComponent.logoutUseCase();
            discountFragment.phoneNumberUtil = (PhoneNumberUtil) applicationComponent.phoneNumberUtil();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }
}
