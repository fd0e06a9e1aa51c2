package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.PriceUpdateDialogFragment;

/**
 * Only PriceUpdateDialogFragment may extend this class, because injection casts this to it.
 */
public abstract class HiltBaseDialogFragment2<T extends BaseViewModel> extends BaseFragment implements d02 {
    public p86 viewComponentContext;
    public volatile pk componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix = false;

    @Override
    public final Context getContext() {
        // This returns null before attach, unless the flag from initializeContext forces the
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContext();
        return this.viewComponentContext;
    }

    @Override
    public final q96 getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        p86 contextWrapper = this.viewComponentContext;
        // This passes only on the first attach or when reattaching to the same activity as the
        // existing wrapper.
        m73.i(contextWrapper == null || pk.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // The injected flag keeps injection to one time across both onAttach overloads.
        if (!this.injected) {
            this.injected = true;
            PriceUpdateDialogFragmentInjector injector = (PriceUpdateDialogFragmentInjector) b();
            PriceUpdateDialogFragment priceUpdateDialogFragment = (PriceUpdateDialogFragment) this;
            // This throws NullPointerException if the component is null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapped context.
        return inflater.cloneInContext(new p86(inflater, this));
    }

    public final void initializeContext() {
        // The wrapper and the flag are computed once, from the context present at first call.
        if (this.viewComponentContext == null) {
            this.viewComponentContext = new p86(super.getContext(), this);
            this.disableGetContextFix = au4.p(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            PriceUpdateDialogFragmentInjector injector = (PriceUpdateDialogFragmentInjector) b();
            PriceUpdateDialogFragment priceUpdateDialogFragment = (PriceUpdateDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object b() {
        // A volatile read plus the lock give a single instance under concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new pk(this);
                }
            }
        }
        return this.componentManager.b();
    }
}
