/*
 * Hilt base for DiscountOrVoucherErrorDialogFragment, generic over its view model type. The first
 * attach builds a component-aware context wrapper and runs injection once, and the component is
 * created lazily under a lock. getContext and the layout inflater both hand out that wrapper
 * instead of the raw host context.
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
import ph.ixrabex.shakeysapp.presentation.cart.error.DiscountOrVoucherErrorDialogFragment;

public abstract class HiltVoucherErrorDialogBase<T extends BaseViewModel> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    /**
     * Read without the lock on the fast path, so it is volatile to let the double-checked
     * initialisation in generatedComponent see a complete object.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * True when the Hilt get-context flag reports the fix disabled for this context; getContext
     * then returns the wrapper even while the raw context is null.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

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
        // Result: null before attach unless that flag is true, otherwise the single cached
        // wrapper.
        if (super.getContext() == null && !contextReady) {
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
        // Fails when the fragment is attached again to an activity other than the one the wrapper
        // already belongs to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Guard so that injection happens only on the first attach, whichever overload arrives
        // first.
        if (!injected) {
            injected = true;
            FragmentInjector component = (FragmentInjector) this.generatedComponent();
            // Casting this narrows the base to the one concrete dialog it serves; any other
            // subclass throws here.
            DiscountOrVoucherErrorDialogFragment discountOrVoucherErrorDialogFragment = (DiscountOrVoucherErrorDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so inflated views resolve the fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper stays fixed after its first creation, even when this method is called again.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector component = (FragmentInjector) this.generatedComponent();
            DiscountOrVoucherErrorDialogFragment discountOrVoucherErrorDialogFragment = (DiscountOrVoucherErrorDialogFragment) this;
            component.getClass();
        }
    }
}
