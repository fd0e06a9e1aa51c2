/*
 * Hilt wiring for a view-model fragment whose concrete type must be DigitalScBirthdateFragment.
 * inject casts this to that class and fills its logoutUseCase and phoneNumberUtil fields from the
 * FragmentInjector component. Both onAttach overloads set up the context before injecting, and
 * generatedComponent builds the FragmentComponentManager from this fragment. The injected flag
 * limits the field assignments to one run per instance. The default view-model factory is the Hilt
 * fragment factory wrapping the inherited one.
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

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCase;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.DigitalScBirthdateFragment;

/**
 * Builds its component lazily and injects fields on first attach. getContext exposes a
 * ContextWrapper rather than the host context.
 */
public abstract class HiltFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    /**
     * This field is volatile to pair with the unlocked read in generatedComponent, so a manager
     * built on another thread is seen fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * The value is read from the host context once in initContext. When true, getContext returns
     * the cached wrapper after super.getContext() becomes null.
     */
    public boolean getContextFixDisabled;
    public final Object componentLock;
    public boolean injected;

    public HiltFragment() {
        getContextFixDisabled = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both passed the outer
            // check from each creating a manager.
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When detached with the fix enabled, this returns null rather than the wrapper from an
        // earlier attach.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Both onAttach overloads call this; after the first run it returns at once, so the two fields
     * are assigned only once per instance.
     */
    public final void inject() {
        if (injected) {
            return;
        }
        // The flag is set before the lookup, so if the cast or a component call throws, later
        // attaches do not retry injection.
        injected = true;
        FragmentInjector entryPoint = (FragmentInjector) generatedComponent();
        // A subclass other than DigitalScBirthdateFragment makes this cast throw
        // ClassCastException.
        BaseFragment baseFragment = (DigitalScBirthdateFragment) this;
        FragmentInjector component = (FragmentInjector) entryPoint;
        baseFragment.logoutUseCase = (LogoutUseCase) component.logoutUseCase();
        baseFragment.phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If the fragment is attached to a different activity than the one its existing wrapper
        // was built on, this throws instead of reusing that wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here see a ContextWrapper bound to this fragment rather than the bare
        // inflater context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
