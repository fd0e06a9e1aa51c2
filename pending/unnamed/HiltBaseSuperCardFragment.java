package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCaseImpl;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.supercard.SuperCardV2Fragment;

public abstract class HiltBaseSuperCardFragment<T extends BaseViewModel> extends BaseFragment2 implements ComponentManager {
    public HiltContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean contextWrapperReady = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.contextWrapperReady = SharedHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile FragmentComponentStore componentManager = null;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentStore(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.contextWrapper;
        ErrorMessageHelper.checkState(contextWrapper == null || FragmentComponentStore.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        SuperCardV2FragmentInjector component = (SuperCardV2FragmentInjector) generatedComponent();
        ApplicationComponent applicationComponent = (ApplicationComponent) component;
        SuperCardV2Fragment superCardV2Fragment = (SuperCardV2Fragment) this;
        superCardV2Fragment.logoutUseCase = (LogoutUseCaseImpl) applicationComponent.activityComponent.accountUseCaseProvider.get();
        superCardV2Fragment.phoneNumberHelper = (io.michaelrocks.libphonenumber.android.a) applicationComponent.appComponent.phoneNumberProvider.get();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }
}
