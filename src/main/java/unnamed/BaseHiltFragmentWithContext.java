/*
 * Base for a fragment that gets its dependencies from Hilt. It lazily creates a
 * FragmentComponentManager and gives getContext and inflated views a wrapped context. Both
 * onAttach overloads create that wrapper and then inject fields once, taken from the component's
 * providers. Injection casts this to UpdateMapLocationFragment, so any other subclass fails with
 * ClassCastException on attach. ViewModels come from Hilt's fragment factory layered over the
 * default one.
 */
package unnamed;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.libraries.places.api.net.PlacesClient;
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
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.UpdateMapLocationFragment;

public abstract class BaseHiltFragmentWithContext<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and kept; the Activity onAttach compares later attaches against
     * its activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext still returns the wrapper after the raw context goes null, instead of
     * returning null.
     */
    public boolean disableGetContext = false;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentImpl;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking on componentLock makes sure only one manager is ever created, even
     * under concurrent calls.
     */
    @Override
    public final Object generatedComponent() {
        if (componentImpl == null) {
            synchronized (componentLock) {
                if (componentImpl == null) {
                    componentImpl = new FragmentComponentManager(this);
                }
            }
        }
        return componentImpl.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to a different activity fails here with
        // IllegalStateException.
        boolean checkState = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(checkState,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Runs its body only once; it uses super.getContext(), the raw host context, because this
     * class's override returns the wrapper.
     */
    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before the casts and provider calls, so a second attach never injects again,
     * even if the first attempt threw.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            UpdateMapLocationFragment fragment = (UpdateMapLocationFragment) this;
            FragmentInjector component = (FragmentInjector) injector;
            fragment.logoutUseCase = (LogoutUseCase) component.logoutUseCase();
            fragment.phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
            fragment.placesClient = (PlacesClient) component.placesClient();
        }
    }

    /**
     * Same one-time setup as the Activity overload, but without the same-activity check.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }
}
