package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCaseImpl;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedLocationDeliveryFragment;

public abstract class HiltBaseFragment2<T extends BaseViewModel> extends BaseFragment2 implements ComponentProvider {
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    public HiltContextWrapper componentContextWrapper;
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean contextWrapperReady = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.withHiltFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions3.checkState(
                componentContextWrapper == null
                        || FragmentComponentHolder.unwrapActivity(
                        componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(new HiltContextWrapper(localInflater, this));
    }


    public final void initContextWrapper() {
        if (componentContextWrapper == null) {
            componentContextWrapper = new HiltContextWrapper(super.getContext(), this);
            contextWrapperReady = SharedHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // Fills the base fragment's dependencies from the generated component.
            SavedLocationDeliveryFragmentInjector injector = (SavedLocationDeliveryFragmentInjector) generatedComponent();
            BaseFragment2 fragment = (SavedLocationDeliveryFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            fragment.logoutUseCase = (LogoutUseCaseImpl) component.activityRetainedComponent.logoutUseCaseProvider.get();
            fragment.phoneNumberUtil = (io.michaelrocks.libphonenumber.android.a) component.singletonComponent.phoneNumberUtilProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
