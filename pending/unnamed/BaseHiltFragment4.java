package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.specialinstructions.SpecialInstructionsDialogFragment;

public abstract class BaseHiltFragment4<T extends BaseViewModel> extends BaseFragment<T> implements ComponentProvider {
    public HiltContextWrapper hiltContextWrapper;
    /**
     * volatile lets the double-checked creation in generatedComponent publish a fully built holder
     * to other threads.
     */
    public volatile FragmentComponentHolder componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // unnamed.ComponentProvider
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check under the lock keeps two racing threads from each building a
            // holder.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Without a base context and with contextInjected false there is nothing to wrap; with the
        // flag set, the wrapper made on attach keeps being returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.hiltContextWrapper;
        // Attaching again to the same activity passes; a different activity fails the check, so
        // the fragment must not be retained.
        ErrorMessageHelper.checkState(hiltContextWrapper == null || FragmentComponentHolder.unwrapActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach overloads can run for one attach; the flag limits this block to a single
        // run.
        if (!this.injected) {
            this.injected = true;
            // The casts check the component and fragment types; nothing is injected.
            SpecialInstructionsEntryPoint entryPoint = (SpecialInstructionsEntryPoint) generatedComponent();
            SpecialInstructionsDialogFragment fragment = (SpecialInstructionsDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapped context rather than the plain one.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.hiltContextWrapper == null) {
            this.hiltContextWrapper = new HiltContextWrapper(super.getContext(), this);
            // The flag is read only once, when the wrapper is first created.
            this.contextInjected = SharedHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SpecialInstructionsEntryPoint entryPoint = (SpecialInstructionsEntryPoint) generatedComponent();
            SpecialInstructionsDialogFragment fragment = (SpecialInstructionsDialogFragment) this;
            entryPoint.getClass();
        }
    }
}
