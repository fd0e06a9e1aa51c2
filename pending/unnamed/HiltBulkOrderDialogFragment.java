package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.BulkOrderDialogFragment;

public abstract class HiltBulkOrderDialogFragment<T extends BaseViewModel> extends BaseFragment implements ComponentProvider {
    public HiltContextWrapper contextWrapper;
    public boolean disableGetContextFix = false;
    /**
     * Volatile so the unsynchronized first check sees a fully built holder.
     */
    public volatile ComponentManagerHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the holder is created once even if several threads ask at the
        // same time.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached, null is returned unless the fix-disable flag was set when the wrapper
        // was built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity than the one the wrapper was built for fails
        // this check.
        ErrorMessageHelper.checkState(contextWrapper == null || ComponentManagerHolder.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag makes injection run once even when both onAttach overloads are called.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).getClass();
            ((BulkOrderDialogFragment) this).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper so views inflated through it see the Hilt context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Built once; the disable flag is read from the same first context and never refreshed.
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.disableGetContextFix = SharedHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).getClass();
            ((BulkOrderDialogFragment) this).getClass();
        }
    }
}
