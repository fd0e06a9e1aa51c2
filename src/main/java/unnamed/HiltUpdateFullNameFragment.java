/*
 * Supplies Hilt field injection for UpdateFullNameFragment. On attach it builds a Hilt context
 * wrapper, lazily creates the fragment component, and copies the logout use case and phone number
 * utility from it into the fragment. Both onAttach overloads run the same
 * initComponentManager-then-inject sequence, and the injected flag makes the copy happen once.
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt, so views
 * and view models see the wrapped context and Hilt's factory.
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
import ph.ixrabex.shakeysapp.presentation.profile.UpdateFullNameFragment;

public abstract class HiltUpdateFullNameFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    /**
     * Volatile so that the double-checked locking in generatedComponent hands a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean contextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Only the first caller creates the manager; later calls on any thread reuse it.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentManager() {
        // The wrapper is built once per instance, and later attaches keep the first one, which the
        // check in onAttach(Activity) relies on.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // Re-attaching to a different activity fails here, because the cached wrapper and
        // component belong to the first one.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the Hilt-wrapped context instead of the plain
        // one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // While detached, null is returned unless the context fix is disabled; in that case the
        // wrapper cached at an earlier attach is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initComponentManager();
        return this.contextWrapper;
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to FragmentInjector and this to UpdateFullNameFragment, so any
            // other subclass fails here with a ClassCastException.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            FragmentInjector component = (FragmentInjector) injector;
            ((UpdateFullNameFragment) this).logoutUseCase = (LogoutUseCase) component.logoutUseCase();
            ((UpdateFullNameFragment) this).phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
