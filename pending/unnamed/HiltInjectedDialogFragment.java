package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.presentation.voucher.eventvoucher.EventVoucherDialogFragment;

/**
 * Attach casts this to EventVoucherDialogFragment, so any other subclass fails with
 * ClassCastException on its first attach.
 */
public abstract class HiltInjectedDialogFragment extends BaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean isContextInjected, isInjected;
    public final Object componentLock = new Object();

    public HiltInjectedDialogFragment() {
        isContextInjected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes a manager created by one thread visible
        // to the others.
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
    public final Context getContext() {
        // Before attach this returns null, unless initContextWrapper has already set
        // isContextInjected.
        if (super.getContext() == null && !isContextInjected) return null;
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a FragmentContextWrapper rather than the plain inflater context.
        return baseLayoutInflater.cloneInContext(
                new FragmentContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // isInjected makes injection run only once, even if both onAttach overloads are called.
        if (!isInjected) {
            isInjected = true;
            EventVoucherDialogFragmentInjector injector = (EventVoucherDialogFragmentInjector) generatedComponent();
            // the generated injector has no members to inject
            EventVoucherDialogFragment fragment = (EventVoucherDialogFragment) this;
            // This throws NullPointerException if the component is null.
            injector.getClass();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach must be to the same activity, because the wrapper built on the first
        // attach is kept.
        ErrorMessageHelper.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!isInjected) {
            isInjected = true;
            EventVoucherDialogFragmentInjector injector = (EventVoucherDialogFragmentInjector) generatedComponent();
            // the generated injector has no members to inject
            EventVoucherDialogFragment fragment = (EventVoucherDialogFragment) this;
            injector.getClass();
        }
    }

    public final void initContextWrapper() {
        // The wrapper is built once and reused on every later attach.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            isContextInjected = SharedHelpers.isGetContextFixDisabled(super.getContext());
        }
    }
}
