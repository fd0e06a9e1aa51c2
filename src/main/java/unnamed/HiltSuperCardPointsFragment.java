/*
 * Base for a fragment whose Hilt setup is written out by hand. On attach it builds one context
 * wrapper around the host context, then injects a logout use case and a phone number utility once,
 * from a fragment component created lazily. getContext and the layout inflater hand out wrappers
 * that carry this component, and view models come from Hilt's fragment factory wrapped over the
 * default one. Both onAttach overloads make the wrapper before injecting.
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

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCase;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount.SuperCardPointsFragment;

public abstract class HiltSuperCardPointsFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean hasWrapperContext = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only on the first call. The flag read alongside it decides whether
     * getContext keeps returning the wrapper after the host context is gone.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hasWrapperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: later calls skip the lock, and the inner
        // check stops two racing threads from each creating a manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when there is no wrapper yet, and on reattach to the same
        // activity. A different activity fails here, because the wrapper was built around the
        // first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless hasWrapperContext was set true; then the
        // earlier wrapper is still returned.
        if (super.getContext() == null && !this.hasWrapperContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    // Member injection of the fragment's dependencies, done once
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so this runs once when both onAttach overloads reach
        // it, and a thrown error is not retried.
        this.injected = true;
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        // Only a SuperCardPointsFragment passes this cast; any other subclass throws
        // ClassCastException.
        BaseFragment fragment = (SuperCardPointsFragment) this;
        FragmentInjector component = (FragmentInjector) injector;
        fragment.logoutUseCase = (LogoutUseCase) component.logoutUseCase();
        fragment.phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }
}
