package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.presentation.menu.products.SuperCardHolderHandlingDialogFragment;

/**
 * Base fragment that hands out a wrapped context and a lazily built component. It treats itself as
 * a SuperCardHolderHandlingDialogFragment when attaching.
 */
public abstract class InjectableFragment4 extends BaseFragment implements d02 {
    public HiltContextWrapper contextWrapper;
    public volatile pk componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // double-checked locking so the component is created only once
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new pk(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextInjected is false. Otherwise
        // the wrapper is built on demand.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureInjectedContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = this.contextWrapper;
        // Attaching to an activity other than the one the existing wrapper was built around fails
        // this check.
        ErrorMessageHelper.checkState(wrapper == null || pk.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureInjectedContext();
        // The injected flag keeps the work to one run even when both onAttach overloads are
        // called.
        if (!this.injected) {
            this.injected = true;
            DialogComponent component = (DialogComponent) this.b();
            SuperCardHolderHandlingDialogFragment fragment = (SuperCardHolderHandlingDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a wrapped context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureInjectedContext() {
        // Built once. Later calls keep the first context even if the base context changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new HiltContextWrapper(context, this);
            // Evaluated only when the wrapper is first built.
            this.contextInjected = SharedHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureInjectedContext();
        if (!this.injected) {
            this.injected = true;
            DialogComponent component = (DialogComponent) this.b();
            SuperCardHolderHandlingDialogFragment fragment = (SuperCardHolderHandlingDialogFragment) this;
            component.getClass();
        }
    }
}
