package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.presentation.account.OtpDialogFragment;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;

public abstract class HiltOtpDialogBase<T extends BaseViewModel> extends BaseFragment implements d02 {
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
        if (!injected) {
            injected = true;
            final OtpDialogComponent otpDialogComponent = ((OtpDialogComponent) b());
            // The cast checks the concrete fragment type; nothing is injected into it.
            final OtpDialogFragment otpDialogFragment = (OtpDialogFragment) this;
            otpDialogComponent.getClass();
        }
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

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            final OtpDialogComponent otpDialogComponent = ((OtpDialogComponent) b());
            final OtpDialogFragment otpDialogFragment = (OtpDialogFragment) this;
            otpDialogComponent.getClass();
        }
    }
}
