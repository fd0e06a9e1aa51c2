package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCaseImpl;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.ChangeOrderModeFragment;

public abstract class HiltChangeOrderModeFragment<T extends BaseViewModel> extends BaseFragment2 implements ComponentManagerHost {
    public HiltContextWrapper contextWrapper;
    public volatile FragmentInjectionManager componentManager;
    public boolean hasContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so concurrent callers create at most one
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentInjectionManager(this);
                }
            }
        }
        return componentManager.component();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and hasContext is false. Otherwise the
        // wrapper is built on demand.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = false;
        // A repeat attach must reach the same activity as the existing wrapper. A different one
        // fails checkState.
        if (contextWrapper == null || FragmentInjectionManager.findActivity(contextWrapper) == activity) {
            z = true;
        }
        ErrorMessageHelper.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a HiltContextWrapper, so views inflated for this fragment
        // see that context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            // The wrapper is created once, and later calls keep the first context. hasContext is
            // read from that same base context.
            hasContext = SharedHelpers.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // The injected flag makes repeat attaches a no-op, so fields are set only once.
        if (!injected) {
            injected = true;
            ChangeOrderModeInjector injector = (ChangeOrderModeInjector) generatedComponent();
            // This cast requires the instance to be a ChangeOrderModeFragment.
            BaseFragment2 fragment = (ChangeOrderModeFragment) this;
            FragmentInjectionComponent component = (FragmentInjectionComponent) injector;
            fragment.logoutUseCase = (LogoutUseCaseImpl) component.activityScope.logoutUseCaseProvider.get();
            fragment.phoneNumberUtil = (io.michaelrocks.libphonenumber.android.a) component.singletonScope.phoneNumberUtilProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }
}
