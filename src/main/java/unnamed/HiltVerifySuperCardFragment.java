/*
 * Base for a fragment that sets up its Hilt dependencies itself. Each onAttach overload builds a
 * single context wrapper and then injects a logout use case and a phone number utility into a
 * VerifySuperCardFragment. The activity overload also checks the host first. Both steps use a
 * component from a manager created lazily under a lock. getContext and the layout inflater expose
 * wrappers carrying that component, and view models go through Hilt's fragment factory wrapping
 * the default one.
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
import ph.ixrabex.shakeysapp.presentation.supercard.registration.VerifySuperCardFragment;

public abstract class HiltVerifySuperCardFragment<T extends ph.ixrabex.shakeysapp.presentation.base.BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContextWrapper;
    public boolean contextInitialized = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists, and the recheck inside it
        // stops concurrent first callers from building two managers.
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

    @Override
    public final Context getContext() {
        // contextInitialized holds whether the context fix is disabled, not whether a wrapper
        // exists. After detach this returns null when it is false, and keeps returning the first
        // wrapper when it is true.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContextWrapper;
        boolean sameActivity;
        // sameActivity is false only when a wrapper already exists and points at another activity.
        // A first attach, with no wrapper, counts as the same activity.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // A fragment reattached to another activity fails here rather than keep a wrapper around
        // the old host.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // The wrapper is built on the first call only and is never cleared in this class, so it
        // stays across detach.
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    // Injects the fragment's dependencies from the generated component, only once.
    public final void injectOnce() {
        if (!this.injectionDone) {
            // Marked done before the work, so the second onAttach overload skips it and a failed
            // injection is not retried.
            this.injectionDone = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            // The cast holds only for a VerifySuperCardFragment; any other subclass throws
            // ClassCastException here.
            BaseFragment fragment = (VerifySuperCardFragment) this;
            FragmentInjector component = (FragmentInjector) injector;
            fragment.logoutUseCase = (LogoutUseCase) component.logoutUseCase();
            fragment.phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectOnce();
    }
}
