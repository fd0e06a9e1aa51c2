package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCaseImpl;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount.DiscountFragment;

public abstract class HiltBaseFragment3<T extends BaseViewModel> extends BaseFragment2 implements d02 {
    public boolean contextInjected = false;
    public boolean injected = false;
    public HiltContextWrapper contextWrapper;
    public volatile pk componentManager;
    public final Object componentLock = new Object();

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
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final HiltContextWrapper hiltContextWrapper = contextWrapper;
        ErrorMessageHelper.checkState(hiltContextWrapper == null || pk.c(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            contextInjected = SharedHelpers.isGetContextFixEnabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            final DiscountFragmentComponent discountFragmentComponent = ((DiscountFragmentComponent) b());
            final DiscountFragment discountFragment = (DiscountFragment) this;
            final ApplicationComponent applicationComponent = (ApplicationComponent) discountFragmentComponent;
            discountFragment.logoutUseCase = (LogoutUseCaseImpl) applicationComponent.parentComponent.logoutUseCaseProvider.get();
            discountFragment.phoneNumberUtil = (io.michaelrocks.libphonenumber.android.a) applicationComponent.rootComponent.phoneNumberUtilProvider.get();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }
}
