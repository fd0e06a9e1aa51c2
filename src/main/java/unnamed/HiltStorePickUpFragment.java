/*
 * Hilt base for StorePickUpFragment that supplies a LogoutUseCase and a PhoneNumberUtil. Each
 * onAttach overload first makes sure the Hilt context wrapper exists, then runs inject, which
 * takes both dependencies once from the lazily built component. getContext and layout inflation
 * hand out that wrapper, and view models use Hilt's fragment factory.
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
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup.StorePickUpFragment;

public abstract class HiltStorePickUpFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built at most once under componentLock. Volatile lets the fast path skip the lock once the
     * field is set.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableContextWrapper = false;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hicw = this.contextWrapper;
        // Rejects a later attach to a different Activity with IllegalStateException.
        Preconditions.checkState(hicw == null || FragmentComponentManager.findActivity(hicw) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a Hilt wrapper, so views inflated for this fragment see
        // the Hilt context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the get-context fix is disabled, in which case any
        // earlier wrapper is handed back.
        if (super.getContext() == null && !this.disableContextWrapper) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Created once. Later attaches reuse this wrapper and the disable flag read alongside it.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Guarded by injected, so the dependencies are assigned only on the first attach, even if
        // both overloads run.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            // Casting to StorePickUpFragment means any other subclass fails with
            // ClassCastException on first attach.
            BaseFragment fragment = (StorePickUpFragment) this;
            FragmentInjector component = (FragmentInjector) injector;
            // The dependencies land on fields declared in BaseFragment, so they are set from the
            // first onAttach onward.
            fragment.logoutUseCase = (LogoutUseCase) component.logoutUseCase();
            fragment.phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
        }
    }
}
