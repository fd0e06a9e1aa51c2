/*
 * Base for a Hilt-injected fragment that lazily creates its component manager, wraps the host
 * context and injects its dependencies once. On attach it checks that any existing wrapper belongs
 * to the same activity and builds the wrapper from the base context. It then casts itself to
 * PastVoucherTabFragment and fills the logout use case and phone number util from the generated
 * component. Layout inflaters are cloned with a context wrapper built around the inflater.
 */
package unnamed;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCase;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.voucher.PastVoucherTabFragment;

public abstract class HiltPastVoucherTabFragmentBase<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second check keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    public ContextWrapper contextWrapper;
    public boolean contextCreated = false;

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the flag came back false, this returns null;
        // otherwise it returns the cached wrapper, creating it on first use.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    public final void initContext() {
        // Runs its body once and needs the base context to be set, which is why onAttach calls
        // super before this.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Re-attaching to a different activity fails here, because the cached wrapper would still
        // point at the old activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    public final void injectFragment() {
        // The flag is set before injecting, so injection runs at most once, even when both
        // onAttach overloads fire or an exception interrupts it.
        if (!injected) {
            injected = true;
            FragmentInjector generatedComponent = (FragmentInjector) this.generatedComponent();
            // This cast fails with ClassCastException for any subclass that is not a
            // PastVoucherTabFragment.
            PastVoucherTabFragment fragment = (PastVoucherTabFragment) this;
            FragmentInjector component = (FragmentInjector) generatedComponent;

            fragment.logoutUseCase = (LogoutUseCase) component.logoutUseCase();
            fragment.phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflater cloned = superInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superInflater, this)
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
