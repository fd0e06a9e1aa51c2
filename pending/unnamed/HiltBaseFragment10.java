package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCaseImpl;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount.SuperCardPointsFragment;

public abstract class HiltBaseFragment10<T extends BaseViewModel> extends BaseFragment2 implements ComponentProvider {
    public HiltContextWrapper contextWrapper;
    public boolean hasWrapperContext = false;
    public volatile FragmentComponentProvider componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new HiltContextWrapper(context, this);
            this.hasWrapperContext = SharedHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentProvider(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.contextWrapper;
        ErrorMessageHelper.checkState(contextWrapper == null || FragmentComponentProvider.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasWrapperContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    // Member injection of the fragment's dependencies, done once
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentGeneratedInjector injector = (FragmentGeneratedInjector) generatedComponent();
        BaseFragment2 fragment = (SuperCardPointsFragment) this;
        FragmentComponentImpl component = (FragmentComponentImpl) injector;
        fragment.logoutUseCase = (LogoutUseCaseImpl) component.retainedComponent.logoutUseCaseProvider.get();
        fragment.phoneNumberUtil = (PhoneNumberUtil) component.singletonComponent.phoneNumberUtilProvider.get();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }
}
