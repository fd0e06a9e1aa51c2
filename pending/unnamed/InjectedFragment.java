package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardDialogFragment;

/**
 * Hilt base fragment that injects members on the first attach and hands out its context through a
 * HiltContextWrapper.
 */
public abstract class InjectedFragment<T extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextAvailable = false;
    public HiltContextWrapper contextWrapper;
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field ensures at most one FragmentComponentManager
        // is created, even when called from several threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Created only once. contextAvailable keeps the result of isFragmentContextFixDisabled as
        // read at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.contextAvailable = SharedHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        // Reattaching to a different activity fails this check, so an instance must not be
        // retained across activities.
        ErrorMessageHelper.checkState(hiltContextWrapper == null || FragmentComponentManager.unwrapActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Members are injected only on the first attach
        if (!this.injectionDone) {
            this.injectionDone = true;
            // These casts require this object to be a LinkCardDialogFragment; any other subclass
            // fails here with ClassCastException.
            LinkCardDialogInjector injector = (LinkCardDialogInjector) generatedComponent();
            LinkCardDialogFragment fragment = (LinkCardDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            LinkCardDialogInjector injector = (LinkCardDialogInjector) generatedComponent();
            LinkCardDialogFragment fragment = (LinkCardDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive the wrapped context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When detached with the flag unset this returns null. With the flag set, the existing
        // wrapper is returned even after detach.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
