/*
 * Gives a regular fragment Hilt injection through a lazily built component manager, a
 * component-aware context wrapper and a Hilt view model factory. Both onAttach overloads build the
 * wrapper first and then call injectOnce. injectOnce casts the fragment to SuperCardV2Fragment and
 * fills its logout use case and phone number util from the component. getContext and the inflater
 * return wrapped contexts rather than the host's.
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
import ph.ixrabex.shakeysapp.presentation.supercard.SuperCardV2Fragment;

public abstract class HiltBaseSuperCardFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Guards injectOnce, so repeated attach callbacks inject only the first time.
     */
    public boolean injected = false;
    /**
     * Read from the library flag when the wrapper is first built; when true, getContext returns
     * the wrapper even after the base context becomes null.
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
        // Without a base context and with the flag false, null is returned and no wrapper is
        // built.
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
     * Double-checked creation: volatile makes the finished manager visible to other threads, and
     * the lock ensures only one is ever built.
     */
    public volatile FragmentComponentManager componentManager = null;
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
        // A second attach must be to the same activity the wrapper already points at, or the state
        // check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        // Marked before fetching dependencies, so a later callback skips this even if a fetch
        // throws. The cast requires the concrete fragment to be SuperCardV2Fragment.
        this.injected = true;
        FragmentInjector component = (FragmentInjector) generatedComponent();
        FragmentInjector applicationComponent = (FragmentInjector) component;
        SuperCardV2Fragment superCardV2Fragment = (SuperCardV2Fragment) this;
        superCardV2Fragment.logoutUseCase = (LogoutUseCase) applicationComponent.logoutUseCase();
        superCardV2Fragment.phoneNumberUtil = (PhoneNumberUtil) applicationComponent.phoneNumberUtil();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }
}
