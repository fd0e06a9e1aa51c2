/*
 * Hilt setup for a dialog fragment: it gets a lazily built component, a context wrapper that
 * replaces the host context and the inflater's context, and one injection on first attach. Both
 * onAttach overloads create the wrapper before requesting the component. They share the injected
 * flag, so the work is not repeated when both overloads run.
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

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.ChangeDeliveryDateDialogFragment;

public abstract class HiltDialogFragmentBase<T extends BaseViewModel> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean disableContextWrapper = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means only one FragmentComponentManager is
        // built, even when several threads ask at once.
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
    public final Context getContext() {
        // Before attach, super.getContext() is null, so null is returned instead of a wrapper
        // around no context. Otherwise the wrapper is created lazily and returned in place of the
        // raw host context.
        if (super.getContext() == null && !this.disableContextWrapper) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // A retained fragment reattached to a different activity makes z false, so checkState
        // throws IllegalStateException with the message below.
        if (hiltContextWrapper != null && FragmentComponentManager.findActivity(hiltContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Setting the flag first keeps injection to one run per instance. The casts throw
        // ClassCastException if the component is not a FragmentInjector or if this is not a
        // ChangeDeliveryDateDialogFragment.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            ChangeDeliveryDateDialogFragment changeDeliveryDateDialogFragment = (ChangeDeliveryDateDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper is created once, from the context present at that moment;
        // disableContextWrapper is read from that same context and is not re-read later.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            ChangeDeliveryDateDialogFragment changeDeliveryDateDialogFragment = (ChangeDeliveryDateDialogFragment) this;
            injector.getClass();
        }
    }
}
