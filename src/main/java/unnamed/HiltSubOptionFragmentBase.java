/*
 * Gives a Hilt-injected fragment a component manager, a context wrapper and one-time field
 * injection. The manager is created lazily under a lock, and the wrapper is built from the base
 * context when first needed and then cached. Both onAttach overloads call super first, then build
 * the wrapper, then inject. Injection casts the fragment to SubOptionProductDetailFragment and
 * copies the logout use case and phone number util from the generated component.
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
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption.SubOptionProductDetailFragment;

public abstract class HiltSubOptionFragmentBase<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public boolean contextCreated = false;

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the fix flag is unset; once the
        // wrapper exists and the flag is true, it is returned even after detach.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    public final void initContext() {
        // The wrapper and flag are fixed by the first call that finds the wrapper null, so later
        // base-context changes are not picked up.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists, and the repeat check inside
        // the lock keeps a second thread from replacing it.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A fresh fragment passes because the wrapper is still null; a retained one passes only if
        // it is re-attached to the activity its wrapper already wraps.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    public final void injectFragment() {
        // Set before the casts, so a failed cast still leaves the fragment marked as injected and
        // injection is not retried.
        if (!injected) {
            injected = true;
            // Both casts must succeed: this component must be a SubOptionComponent and a
            // FragmentInjector.
            FragmentInjector generatedComponent = (FragmentInjector) this.generatedComponent();
            SubOptionProductDetailFragment fragment = (SubOptionProductDetailFragment) this;
            FragmentInjector component = (FragmentInjector) generatedComponent;

            fragment.logoutUseCase = (LogoutUseCase) component.logoutUseCase();
            fragment.phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the original inflater's settings but takes a context wrapper built
        // around that inflater.
        LayoutInflater cloned = superInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superInflater, this)
        );
        return cloned;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }
}
