package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCaseImpl;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.RegisterSuperCardFragment;

public abstract class HiltBaseFragment<T extends BaseViewModel> extends BaseFragment2 implements d02 {
    // set when the getContext() fix is turned off for this fragment
    public boolean contextReady = false;
    /**
     * Volatile, so the unlocked check in b() never sees a half-built manager.
     */
    public volatile pk componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object b() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new pk(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context, unless the context fix is disabled. In that
        // case the wrapper created earlier keeps being returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.hiltContextWrapper;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.hiltContextWrapper;
        // A retained fragment reattached to another activity would keep a wrapper bound to the old
        // one. This check stops that at once.
        ErrorMessageHelper.checkState(hiltContextWrapper == null || pk.c(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the Hilt wrapper as their context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (this.hiltContextWrapper == null) {
            // Created once per fragment, and contextReady is read only at that moment.
            this.hiltContextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.contextReady = SharedHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // Both onAttach overloads call this, so the flag keeps injection to a single run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ComponentHolder componentHolder = (ComponentHolder) b();
        // Valid only when this is a RegisterSuperCardFragment. Any other subclass fails here with
        // ClassCastException.
        BaseFragment2 fragment = (RegisterSuperCardFragment) this;
        ow0 fragmentComponent = (ow0) componentHolder;
        fragment.logoutUseCase = (LogoutUseCaseImpl) fragmentComponent.scopedComponent.logoutUseCaseProvider.get();
        fragment.phoneNumberUtil = (io.michaelrocks.libphonenumber.android.a) fragmentComponent.appComponent.phoneNumberUtilProvider.get();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    public HiltContextWrapper hiltContextWrapper;
}
