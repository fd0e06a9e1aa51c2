package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCaseImpl;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption.SubOptionProductDetailFragment;

public abstract class HiltSubOptionFragmentBase<T extends BaseViewModel> extends BaseFragment2 implements GeneratedComponentManager {

    public HiltContextWrapper contextWrapper;
    public boolean contextCreated = false;

    @Override
    public final Context getContext() {
        // Before attach, when there is no base context and the flag is unset, this returns null
        // rather than a wrapper around nothing.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    public final void initContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new HiltContextWrapper(context, this);
            // If this flag comes back true, getContext keeps handing out the wrapper after the
            // base context is lost.
            contextCreated = SharedHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: one manager is built, and every thread sees
        // it once it is assigned.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = contextWrapper;
        // A wrapper kept from an earlier attach must point to this same activity, otherwise the
        // state check fails.
        ErrorMessageHelper.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    public final void injectFragment() {
        // Guarded so that injection happens once, although both onAttach overloads call it.
        if (!injected) {
            injected = true;
            // Both casts must succeed: this component must be a SubOptionComponent and a
            // FragmentComponentImpl.
            SubOptionComponent generatedComponent = (SubOptionComponent) this.generatedComponent();
            // Valid only when the subclass is SubOptionProductDetailFragment. Otherwise this
            // throws ClassCastException.
            SubOptionProductDetailFragment fragment = (SubOptionProductDetailFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent;

            fragment.logoutUseCase = (LogoutUseCaseImpl) component.parentComponent.logoutUseCaseProvider.get();
            fragment.phoneNumberUtil = (io.michaelrocks.libphonenumber.android.a) component.rootComponent.phoneNumberUtilProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a Hilt wrapper around the inflater, so inflated views do not see the
        // plain context.
        LayoutInflater cloned = superInflater.cloneInContext(
                new HiltContextWrapper(superInflater, this)
        );
        return cloned;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }
}
