package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import ph.ixrabex.shakeysapp.domain.usecase.account.AccountUseCase;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.voucher.ActiveVoucherTabFragment;

/**
 * Wraps the fragment context for Hilt and injects dependencies once, on whichever onAttach runs
 * first.
 */
public abstract class HiltBaseFragment4<T extends BaseViewModel> extends BaseFragment2 implements ComponentSupplier {
    public HiltContextWrapper contextWrapper;
    public boolean contextInjected = false;

    public final Object componentLock = new Object();

    public volatile FragmentComponentHolder componentManager;

    public boolean fragmentInjected = false;

    // Injects the fragment's dependencies only once.
    public final void injectIfNeeded() {
        if (!this.fragmentInjected) {
            // Set before injecting so the second onAttach overload does not inject again.
            this.fragmentInjected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            // Injection casts this to ActiveVoucherTabFragment, so any other subclass fails here
            // with ClassCastException.
            BaseFragment2 fragment = (ActiveVoucherTabFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            fragment.accountUseCase = (AccountUseCase) component.activityComponent.accountUseCaseProvider.get();
            fragment.phoneNumberUtil = (PhoneNumberUtil) component.appComponent.phoneNumberUtilProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectIfNeeded();
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();

            this.contextWrapper = new HiltContextWrapper(context, this);
            // Lets getContext return the wrapper even after the base context becomes null.
            this.contextInjected = SharedHelpers.isFragmentContextFixDisabled(super.getContext());

        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper ctxWrapper = this.contextWrapper;
        // The wrapper is kept across attaches, so a later attach must come from the same activity.
        Checks.checkState(ctxWrapper == null || FragmentComponentHolder.getActivity(ctxWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectIfNeeded();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag from initContext is false.
        if ((super.getContext() != null) || (this.contextInjected)) {
            this.initContext();
            return this.contextWrapper;
        } else {
            return null;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Inflated views get a Hilt wrapper around the inflater instead of the plain context.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile, so other threads see a fully built
        // holder.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
