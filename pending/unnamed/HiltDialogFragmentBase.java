package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.ChangeDeliveryDateDialogFragment;

/**
 * Hilt base for the dialog fragment. It lazily builds the component, wraps the context and injects
 * once on attach.
 */
public abstract class HiltDialogFragmentBase<T extends BaseViewModel> extends BaseDialogFragment<T> implements ComponentOwner {
    public HiltContextWrapper contextWrapper;
    public volatile FragmentComponentHolder componentManager;
    public boolean disableContextWrapper = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field publishes the holder, so only one
        // FragmentComponentHolder is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, this returns null unless the context fix was disabled. In that
        // case the existing wrapper is returned.
        if (super.getContext() == null && !this.disableContextWrapper) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity. A different
        // activity fails checkState, because retained fragments are not supported.
        if (hiltContextWrapper != null && FragmentComponentHolder.findActivity(hiltContextWrapper) != activity) {
            z = false;
        }
        ErrorMessageHelper.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads reach this point. The injected flag keeps injection to a single
        // run.
        if (!this.injected) {
            this.injected = true;
            DeliveryDateInjector injector = (DeliveryDateInjector) generatedComponent();
            // These casts only succeed for ChangeDeliveryDateDialogFragment. getClass() forces a
            // null check, and no fields are assigned.
            ChangeDeliveryDateDialogFragment changeDeliveryDateDialogFragment = (ChangeDeliveryDateDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here see the Hilt wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Created once. Later calls keep the first wrapper and the first flag value.
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.disableContextWrapper = SharedHelpers.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            DeliveryDateInjector injector = (DeliveryDateInjector) generatedComponent();
            ChangeDeliveryDateDialogFragment changeDeliveryDateDialogFragment = (ChangeDeliveryDateDialogFragment) this;
            injector.getClass();
        }
    }
}
