/*
 * Hilt base for the home fragment that ties dependency injection to the fragment lifecycle. Either
 * onAttach overload creates the context wrapper once and then injects. getContext returns that
 * stored wrapper, while the layout inflater is cloned with a fresh wrapper around its own context.
 * The component manager is created on first request under a lock and reused afterwards.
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
import ph.ixrabex.shakeysapp.presentation.home.HomeFragment;

/**
 * Lazily builds its component and injects fields on the first attach. The attached Context is
 * wrapped in a ContextWrapper.
 */
public abstract class HiltHomeFragment<T extends BaseViewModel> extends BaseFragment<T>
        implements GeneratedComponentManager<Object> {

    /**
     * volatile lets the unlocked null check in generatedComponent see a fully published manager,
     * and the lock makes sure only one is ever created.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean hasInjectedContext = false;
    public ContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, both tests pass and null is returned; after detach, the stored wrapper is
        // still returned only when hasInjectedContext was set.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity fails here, because the wrapper built on the first
        // attach is never replaced.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag records whether the getContext fix is disabled, and it decides what
            // getContext returns once super.getContext() is null.
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the component lookup, so when both onAttach overloads run
            // during one attach, injection still happens only once.
            injected = true;
            // The casts below assume this instance is a HomeFragment and the component is a
            // FragmentInjector.
            FragmentInjector untypedComponent = (FragmentInjector) generatedComponent();
            ((HomeFragment) this).logoutUseCase = (LogoutUseCase) ((FragmentInjector) untypedComponent).logoutUseCase();
            ((HomeFragment) this).phoneNumberUtil = (PhoneNumberUtil) ((FragmentInjector) untypedComponent).phoneNumberUtil();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
