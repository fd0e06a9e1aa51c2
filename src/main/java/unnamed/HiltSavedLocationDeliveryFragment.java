/*
 * Adds Hilt injection to SavedLocationDeliveryFragment. On attach it builds a context wrapper tied
 * to this fragment, then fills the base fragment's logoutUseCase and phoneNumberUtil from the
 * generated component. getContext and the layout inflater hand out wrappers so lookups through
 * them reach this fragment's component. The component manager is created lazily under a lock and
 * reused by later calls, while the wrapper and its flag are set together on first use; both
 * onAttach overloads lead to the same one-time injection.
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
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedLocationDeliveryFragment;

public abstract class HiltSavedLocationDeliveryFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the manager built under double-checked locking in generatedComponent be seen
     * fully built by other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContextWrapper;
    /**
     * Set before injecting, so injection runs at most once per instance, even if it throws.
     */
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check under the lock keeps two racing threads from each creating
                // a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Set together with the wrapper; when true, getContext keeps returning the wrapper after the
     * base context goes null.
     */
    public boolean contextWrapperReady = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is never rebuilt, so reattaching to a different activity than the one it
        // wraps fails this check.
        Preconditions.checkState(
                componentContextWrapper == null
                        || FragmentComponentManager.findActivity(
                        componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater over a wrapper gives views inflated here this fragment's wrapped
        // context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }


    public final void initContextWrapper() {
        // Built once from the context present at the first call; later attaches reuse it.
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // Fills the base fragment's dependencies from the generated component.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Any subclass other than SavedLocationDeliveryFragment throws ClassCastException
            // here.
            BaseFragment fragment = (SavedLocationDeliveryFragment) this;
            FragmentInjector component = (FragmentInjector) injector;
            fragment.logoutUseCase = (LogoutUseCase) component.logoutUseCase();
            fragment.phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is set when the wrapper is built.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
