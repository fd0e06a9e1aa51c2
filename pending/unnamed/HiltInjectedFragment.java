package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCaseImpl;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.AddDebitOrCreditCardFragment;

public abstract class HiltInjectedFragment<T extends BaseViewModel> extends BaseFragment2 implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean contextReady;
    public HiltContextWrapper contextWrapper;

    public HiltInjectedFragment() {
        componentLock = new Object();
        contextReady = false;
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }
    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = contextWrapper;
        Preconditions.checkState(hiltContextWrapper == null || ActivityComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    public final void initializeContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new HiltContextWrapper(context, this);
            contextReady = SharedHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            AddDebitOrCreditCardFragmentInjector injector = (AddDebitOrCreditCardFragmentInjector) generatedComponent();
            BaseFragment2 baseFragment2 = (AddDebitOrCreditCardFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            baseFragment2.logoutUseCase = (LogoutUseCaseImpl) fragmentComponent.activityComponent.logoutUseCaseProvider.get();
            baseFragment2.phoneNumberUtil = (io.michaelrocks.libphonenumber.android.a) fragmentComponent.singletonComponent.phoneNumberUtilProvider.get();
        }
    }
}
