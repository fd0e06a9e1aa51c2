package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCaseImpl;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.myfavorites.MyFavoritesFragment;

public abstract class HiltFavoritesFragmentBase<T extends BaseViewModel> extends BaseFragment2 implements ComponentOwner {
    public HiltContextWrapper contextWrapper;
    public volatile FragmentComponentHolder componentManager;
    public boolean disableContextWrapper = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field publishes the holder, so only one component
        // holder is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, this returns null unless the context fix was disabled. In that
        // case the existing wrapper is returned.
        if (super.getContext() == null && !this.disableContextWrapper) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to the same activity. Otherwise checkState
        // fails, because retained fragments are not supported.
        if (hiltContextWrapper != null && FragmentComponentHolder.findActivity(hiltContextWrapper) != activity) {
            z = false;
        }
        ErrorMessageHelper.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the Hilt wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Created once; later calls keep the first wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.disableContextWrapper = SharedHelpers.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs once per instance. It only works on MyFavoritesFragment, and it assigns logoutUseCase
     * and phoneNumberHelper from their providers.
     */
    public final void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            FavoritesInjector injector = (FavoritesInjector) generatedComponent();
            BaseFragment2 myFavoritesFragment = (MyFavoritesFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) injector;
            myFavoritesFragment.logoutUseCase = (LogoutUseCaseImpl) applicationComponent.activityComponent.logoutUseCaseProvider.get();
            myFavoritesFragment.phoneNumberHelper = (io.michaelrocks.libphonenumber.android.a) applicationComponent.singletonComponent.phoneNumberHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads call this. The injected flag stops a second injection.
        injectIfNecessary();
    }
}
