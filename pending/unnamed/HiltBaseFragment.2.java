package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCaseImpl;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.PreActivationCodeInputFragment;

/**
 * Injects through Hilt on first attach and wraps the context and inflater so the component can be
 * found from them.
 */
public abstract class HiltBaseFragment<T extends BaseViewModel> extends BaseFragment2<T> implements ComponentHolder {

    public HiltContextWrapper contextWrapper;
    public volatile FragmentComponentSupplier componentManager;
    public boolean contextReady;
    public final Object componentLock;
    public boolean injected;

    public HiltBaseFragment() {
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates the component supplier once, even
        // when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentSupplier(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the stored flag says the wrapper context may
        // still be used.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        // Re-attaching is allowed only to the same activity. A retained fragment moved to a new
        // activity fails here.
        ErrorMessageHelper.checkState(hiltContextWrapper == null || FragmentComponentSupplier.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads run this, and the injected flag makes the second call a no-op.
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over the wrapper so inflated views reach this fragment's
        // component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new HiltContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context contextSuper = super.getContext();
            this.contextWrapper = new HiltContextWrapper(contextSuper, this);
            // Read once, together with the wrapper. It lets getContext keep returning the wrapper
            // after the base context goes null.
            this.contextReady = SharedHelpers.readContextFlag(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            // Set before injecting, so if injection throws it is not retried on the next attach.
            this.injected = true;
            PreActivationInjector preActivationInjector = (PreActivationInjector) generatedComponent();
            // Only a PreActivationCodeInputFragment can attach. Any other subclass fails this
            // cast.
            PreActivationCodeInputFragment preActivationCodeInputFragment = (PreActivationCodeInputFragment) this;
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) preActivationInjector;
            preActivationCodeInputFragment.logoutUseCase = (LogoutUseCaseImpl) fragmentComponentImpl.parentComponent.logoutUseCaseProvider.get();
            preActivationCodeInputFragment.phoneUtil = (io.michaelrocks.libphonenumber.android.a) fragmentComponentImpl.singletonComponent.phoneUtilProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }
}
