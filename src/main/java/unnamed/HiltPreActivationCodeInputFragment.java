/*
 * Sets up dependency injection for the pre-activation code input screen. The first onAttach wraps
 * the host context in a component-aware wrapper. It also builds the fragment component lazily and
 * fills the screen's logout use case and phone number utility from it, once only. getContext and
 * the layout inflater hand out that wrapper, so later lookups reach the same component. The
 * default view-model factory is routed through the component so that injected view models can be
 * created.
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
import ph.ixrabex.shakeysapp.presentation.supercard.registration.PreActivationCodeInputFragment;

public abstract class HiltPreActivationCodeInputFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked lock in generatedComponent sees a manager built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lets getContext return the wrapper even when the base context is null. It is set from the
     * get-context fix flag when the wrapper is made.
     */
    public boolean contextReady;
    public final Object componentLock;
    /**
     * Guards injectOnce so the fields are filled only once, even though both onAttach overloads
     * call it.
     */
    public boolean injected;

    public HiltPreActivationCodeInputFragment() {
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check keeps two threads from each building one.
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
        // Before the first attach there is no base context, so null is returned unless
        // contextReady was set.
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
        // A second attach is accepted only for the same activity. A different activity would be
        // paired with a wrapper and component bound to the old one, so checkState throws
        // IllegalStateException.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a component-aware wrapper so that views inflated from it can
        // reach the fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is made once and kept, so every later getContext call returns the same
        // object.
        if (this.contextWrapper == null) {
            Context contextSuper = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(contextSuper, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            // Set before injecting, so a second attach through either overload skips the work.
            this.injected = true;
            FragmentInjector preActivationInjector = (FragmentInjector) generatedComponent();
            // The cast requires the concrete fragment to be PreActivationCodeInputFragment; any
            // other subclass fails here with ClassCastException.
            PreActivationCodeInputFragment preActivationCodeInputFragment = (PreActivationCodeInputFragment) this;
            FragmentInjector fragmentComponentImpl = (FragmentInjector) preActivationInjector;
            preActivationCodeInputFragment.logoutUseCase = (LogoutUseCase) fragmentComponentImpl.logoutUseCase();
            preActivationCodeInputFragment.phoneNumberUtil = (PhoneNumberUtil) fragmentComponentImpl.phoneNumberUtil();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }
}
