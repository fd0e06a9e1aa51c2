/*
 * Provides the Hilt setup for NewsDetailsFragment: a lazily created component manager, a context
 * wrapper returned by getContext and used for inflation, and a one-time field injection on attach.
 * Both onAttach overloads build the wrapper first and then inject logoutUseCase and
 * phoneNumberUtil from the component. Those fields are therefore set once either attach has run.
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
import ph.ixrabex.shakeysapp.presentation.promos.newstab.NewsDetailsFragment;

public abstract class HiltNewsDetailsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the double-checked creation in generatedComponent gives other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under componentLock so that two racing threads create only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, and unless an earlier attach set contextReady, this returns null
        // instead of building a wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built only once, so later calls keep the first wrapper even if the base context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady stores the FragmentGetContextFix flag, so getContext keeps returning
            // the wrapper after the base context is gone when the fix is disabled.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once.
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The cast assumes the concrete fragment is a NewsDetailsFragment; any other subclass
            // fails here.
            NewsDetailsFragment newsDetailsFragment = (NewsDetailsFragment) this;
            FragmentInjector component = (FragmentInjector) generatedComponent();
            FragmentInjector daggerApplicationComponent = (FragmentInjector) component;
            newsDetailsFragment.logoutUseCase = (LogoutUseCase) daggerApplicationComponent.logoutUseCase();
            newsDetailsFragment.phoneNumberUtil = (PhoneNumberUtil) daggerApplicationComponent.phoneNumberUtil();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // checkState throws with this message if the fragment is attached to a different activity
        // than the one its existing wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a ContextWrapper built from the inflater and this fragment, not the plain
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Same wrapper-then-inject order as the Activity overload. The injected flag stops a
        // second attach from injecting again.
        injectIfNeeded();
    }
}
