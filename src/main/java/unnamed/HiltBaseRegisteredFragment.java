/*
 * Hilt base for a fragment: it lazily creates one FragmentComponentManager, wraps the fragment's
 * context and layout inflater with Hilt's context wrapper, and injects dependencies once on
 * attach. Each onAttach overload first builds the context wrapper and then calls injectOnce, which
 * pulls the logout use case and phone number utility from the generated component into the
 * fragment. The injected flag and contextWrapper are set once and never cleared here, so a
 * fragment that is attached again to a different activity fails the precondition check.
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
import ph.ixrabex.shakeysapp.presentation.supercard.registration.SuccessRegisteredSceFragment;

public abstract class HiltBaseRegisteredFragment<T extends ph.ixrabex.shakeysapp.presentation.base.BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When this is true, getContext keeps returning the wrapper even after super.getContext()
     * becomes null.
     */
    public boolean contextReady;
    public final Object componentLock;
    public boolean injected;

    public HiltBaseRegisteredFragment() {
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, or after detach unless contextReady is set; otherwise
        // returns the Hilt wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // Any second attach must use the same activity the existing wrapper was built on, because
        // the wrapper and injected state are never rebuilt.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see the Hilt wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context contextSuper = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(contextSuper, this);
            // The flag is read from the unwrapped base context.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // Both onAttach overloads reach this method, so the flag limits injection to a single run.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector registeredFragmentComponent = (FragmentInjector) generatedComponent();
            // Casts this to SuccessRegisteredSceFragment, so any other subclass throws
            // ClassCastException here.
            SuccessRegisteredSceFragment successRegisteredSceFragment = (SuccessRegisteredSceFragment) this;
            FragmentInjector fragmentComponentImpl = (FragmentInjector) registeredFragmentComponent;
            successRegisteredSceFragment.logoutUseCase = (LogoutUseCase) fragmentComponentImpl.logoutUseCase();
            successRegisteredSceFragment.phoneNumberUtil = (PhoneNumberUtil) fragmentComponentImpl.phoneNumberUtil();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }
}
