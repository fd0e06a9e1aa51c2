/*
 * Base fragment wiring Hilt into the past-orders screen: it lazily builds one
 * FragmentComponentManager, wraps the attach context in a component-aware ContextWrapper, and
 * injects members on the first attach. injectIfNeeded casts this to PastOrderFragment and fills
 * its logoutUseCase and phoneNumberUtil from the component, so any other subclass throws
 * ClassCastException on attach. Layout inflation and the default view-model factory are routed
 * through Hilt as well.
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
import ph.ixrabex.shakeysapp.presentation.myorders.PastOrderFragment;

public abstract class HiltPastOrderBaseFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Created with double-checked locking on componentLock; volatile makes the finished manager
     * visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean isContextInjected;
    public final Object componentLock = new Object();
    public boolean isInjected = false;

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
        // Returns null until attach creates the wrapper, and after detach unless the context fix
        // is disabled, in which case the old wrapper is still returned.
        if (super.getContext() == null && !isContextInjected) return null;
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment re-attached to a different activity would keep a wrapper for the old
        // one; this check fails instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // getContext reads isContextInjected to decide whether the wrapper is still returned
            // once the super context is gone.
            isContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The flag is set before injecting, so whichever onAttach overload runs second does
        // nothing here.
        if (!isInjected) {
            isInjected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            BaseFragment fragment = (PastOrderFragment) this;
            // The injector is cast to FragmentInjector to reach what it injects, so
            // the component must implement it.
            FragmentInjector component = (FragmentInjector) injector;
            // Both fields are filled from the component's accessors, replacing whatever the
            // fragment held before.
            fragment.logoutUseCase = (LogoutUseCase) component.logoutUseCase();
            fragment.phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a ContextWrapper rather than the plain inflater context.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
