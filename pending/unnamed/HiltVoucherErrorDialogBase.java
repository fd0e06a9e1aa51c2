package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.error.DiscountOrVoucherErrorDialogFragment;

public abstract class HiltVoucherErrorDialogBase<T extends BaseViewModel> extends BaseFragment implements d02 {

    public HiltContextWrapper contextWrapper;
    public volatile pk componentManager;

    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new pk(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.wrapDefaultViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ErrorMessageHelper.checkState(contextWrapper == null || pk.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            VoucherDialogComponent component = (VoucherDialogComponent) this.b();
            DiscountOrVoucherErrorDialogFragment discountOrVoucherErrorDialogFragment = (DiscountOrVoucherErrorDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            contextReady = SharedHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            VoucherDialogComponent component = (VoucherDialogComponent) this.b();
            DiscountOrVoucherErrorDialogFragment discountOrVoucherErrorDialogFragment = (DiscountOrVoucherErrorDialogFragment) this;
            component.getClass();
        }
    }
}
