/*
 * Hilt base fragment that wraps its context and layout inflater in Hilt context wrappers and fills
 * the logoutUseCase and phoneNumberUtil fields from the fragment component. Both onAttach variants
 * create the wrapper once and then inject once, so injection runs after the host context exists.
 * The component manager is built lazily under a lock and shared by later calls.
 */
package unnamed;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCase;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.voucher.ActiveVoucherTabFragment;

public abstract class HiltActiveVoucherTabFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Set once by initContext and reused afterwards; it stays null until a host context is
     * available.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When true,
     * getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextInjected = false;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    public boolean fragmentInjected = false;

    // Injects the fragment's dependencies only once.
    public final void injectIfNeeded() {
        // The flag is set before injecting, so a second onAttach call skips injection. The casts
        // require this instance to be an ActiveVoucherTabFragment and the component to be a
        // FragmentInjector.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            BaseFragment fragment = (ActiveVoucherTabFragment) this;
            FragmentInjector component = (FragmentInjector) injector;
            fragment.logoutUseCase = (LogoutUseCase) component.logoutUseCase();
            fragment.phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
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

            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper ctxWrapper = this.contextWrapper;
        // A second attach must come from the same activity as the existing wrapper, otherwise
        // checkState throws.
        Preconditions.checkState(ctxWrapper == null || FragmentComponentManager.findActivity(ctxWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectIfNeeded();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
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

        // Inflating through the cloned inflater gives views a context wrapper tied to this
        // fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // manager exists, and the second check inside the lock stops two threads from each
        // creating one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
