/*
 * Fragment base that wires a ChangeOrderModeFragment into Hilt. It lazily creates a
 * FragmentComponentManager, wraps the host context so that lookups and inflated views see the
 * component, and routes view-model creation through Hilt's default factory. It also injects the
 * logout use case and the phone number utility once on attach. Both onAttach overloads call
 * initializeComponentContext and then injectFragment, and flags turn repeated calls into no-ops.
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
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.ChangeOrderModeFragment;

public abstract class HiltChangeOrderModeFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean hasContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking on componentLock, with a volatile field, ensures that only one
     * FragmentComponentManager is created even across threads.
     */
    @Override
    public final Object generatedComponent() {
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
        // Returns null once the fragment has no context, unless hasContext was set during
        // initialization, in which case the wrapper is still returned.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = false;
        // A second attach is allowed only when the existing wrapper resolves to the same activity;
        // otherwise checkState throws IllegalStateException with this message.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a ContextWrapper, so views inflated for this fragment
        // see that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // hasContext records whether the get-context fix is disabled for this context; when
            // set, getContext keeps returning the wrapper after the fragment loses its context.
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            // Set before injecting, so the other onAttach overload reaching here does nothing.
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // This cast means that any subclass other than ChangeOrderModeFragment fails with
            // ClassCastException on first injection.
            BaseFragment fragment = (ChangeOrderModeFragment) this;
            FragmentInjector component = (FragmentInjector) injector;
            fragment.logoutUseCase = (LogoutUseCase) component.logoutUseCase();
            fragment.phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }
}
