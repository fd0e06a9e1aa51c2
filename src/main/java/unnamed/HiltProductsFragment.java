/*
 * Adds Hilt dependency injection to a BaseFragment. A lazily created FragmentComponentManager
 * supplies the component, and the fragment's context and layout inflater are wrapped so they
 * expose that component. On attach, the context wrapper is built once from the base context. The
 * LogoutUseCase and PhoneNumberUtil fields are then filled from the component, once per instance.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's fragment factory.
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
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment;

public abstract class HiltProductsFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextInjected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field allows a lock-free read once the manager
        // exists, and the second null check inside the lock stops two threads from each creating
        // one.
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
        // Before attach, the base context is null and null is returned, unless the get-context fix
        // flag set contextInjected. Otherwise the wrapper is created on demand and returned in
        // place of the base context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails when a wrapper already exists for a different activity, because the wrapper is
        // built once and is never rebuilt for a new host.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        // The wrapper is set up before injection, so the component lookup in injectFragmentFields
        // runs with the wrapped context in place.
        initComponentContext();
        injectFragmentFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragmentFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapper for this fragment, so views inflated through
        // it see the fragment's component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper. Later calls keep it even if the base context
        // changes.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragmentFields() {
        // The flag is set before injecting, so repeated attach calls inject the fields only once
        // per instance.
        if (!fragmentInjected) {
            fragmentInjected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Assumes this instance is a ProductsFragment; any other subclass fails here with
            // ClassCastException.
            BaseFragment fragment = (ProductsFragment) this;
            FragmentInjector component = (FragmentInjector) injector;
            fragment.logoutUseCase = (LogoutUseCase) (LogoutUseCase) component.logoutUseCase();
            fragment.phoneNumberUtil = (io.michaelrocks.libphonenumber.android.PhoneNumberUtil) component.phoneNumberUtil();
        }
    }




}
