package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.presentation.account.AccountTemporaryLockedDialogFragment;

/**
 * Hilt base for AccountTemporaryLockedDialogFragment. It wraps the context and injects once, on
 * the first attach.
 */
public abstract class HiltLockedDialogFragment extends BaseFragment implements d02 {

    public HiltContextWrapper contextWrapper;
    public volatile pk componentManager;

    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking. The volatile field makes the unlocked read see only a fully
        // built manager.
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
        // Returns null while unattached, unless contextReady is set. In that case the wrapper is
        // returned even without a base context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.wrapDefaultViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity than the one the wrapper
        // was built on.
        ErrorMessageHelper.checkState(contextWrapper == null || pk.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads can run for one attach. The flag keeps injection to a single
        // run.
        if (!injected) {
            injected = true;
            AccountDialogComponent component = (AccountDialogComponent) this.b();
            // This cast throws ClassCastException for any other subclass.
            AccountTemporaryLockedDialogFragment accountTemporaryLockedDialogFragment = (AccountTemporaryLockedDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a wrapper tied to this fragment rather than the raw inflater
        // context.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            // Computed once, together with the wrapper. It is not refreshed on later attaches.
            contextReady = SharedHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Guarded by the same flag as the Activity overload, so injection never repeats.
        if (!injected) {
            injected = true;
            AccountDialogComponent component = (AccountDialogComponent) this.b();
            AccountTemporaryLockedDialogFragment accountTemporaryLockedDialogFragment = (AccountTemporaryLockedDialogFragment) this;
            component.getClass();
        }
    }
}
