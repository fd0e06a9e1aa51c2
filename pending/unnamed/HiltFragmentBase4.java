package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.domain.usecase.account.AccountUseCase;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.benefits.BenefitsFragment;

/**
 * Hilt injection base; the inject step assumes the concrete subclass is BenefitsFragment.
 */
public abstract class HiltFragmentBase4<T extends BaseViewModel> extends BaseFragment2 implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public HiltContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();

    /**
     * Double-checked creation. The volatile field lets unlocked readers see only a fully built
     * manager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, the base context is null, so null is returned unless the context fix is
        // disabled. In that case a wrapper is built anyway.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        // Reattaching to a different activity fails, because the wrapper from the first attach is
        // kept.
        ErrorMessageHelper.checkState(hiltContextWrapper == null || ActivityComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper so inflated views get that context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Built once; the fix flag is read from the first base context only.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.contextFixDisabled = SharedHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag makes injection happen once even though both onAttach overloads call it.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Casts to BenefitsFragment and FragmentComponentImpl throw ClassCastException for any
            // other subclass or component.
            BenefitsFragmentInjector injector = (BenefitsFragmentInjector) generatedComponent();
            BaseFragment2 fragment = (BenefitsFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            fragment.accountUseCase = (AccountUseCase) component.parentComponent.accountUseCaseProvider.get();
            fragment.phoneNumberUtil = (io.michaelrocks.libphonenumber.android.a) component.rootComponent.phoneNumberUtilProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
