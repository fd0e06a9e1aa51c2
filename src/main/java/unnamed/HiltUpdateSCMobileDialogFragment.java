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

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.updatemobile.UpdateSCMobileDialogFragment;

/**
 * Hilt base for the dialog that updates a mobile number, generic over its ViewModel. The first
 * attach wraps the context and marks injection done; the component manager is created lazily and
 * only once, behind a lock. getContext hands out the wrapper, and the inflater and default
 * ViewModel factory are replaced by Hilt versions, so everything the fragment creates resolves
 * through the same component.
 */
public abstract class HiltUpdateSCMobileDialogFragment<T extends BaseViewModel>
extends BaseDialogFragment<T>
implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so that the second thread in the double-checked creation never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the injection block, which both onAttach overloads contain, so it runs at most once
     * per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The check before and inside the lock means at most one FragmentComponentManager is
        // created, and later calls avoid locking.
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            ContextWrapper contextWrapper;
            // Assigns the field and a local together; only the field is used afterwards.
            this.componentContext = contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context as the wrapper and stored for getContext's null
            // handling.
            boolean bl = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            this.disableGetContextFix = bl;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The cast requires the component to implement FragmentInjector, and the next line
            // requires this to be an UpdateSCMobileDialogFragment.
            FragmentInjector updateSCMobileFragmentInjector = (FragmentInjector) this.generatedComponent();
            // The injector sets no members on this fragment.
            UpdateSCMobileDialogFragment updateSCMobileDialogFragment = (UpdateSCMobileDialogFragment)this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A null wrapper means first attach and passes; otherwise the wrapper's activity must be
        // this activity, or the state check fails.
        boolean bl = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector updateSCMobileFragmentInjector = (FragmentInjector) this.generatedComponent();
            // The injector sets no members on this fragment.
            UpdateSCMobileDialogFragment updateSCMobileDialogFragment = (UpdateSCMobileDialogFragment)this;
        }
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        boolean bl = context == null;
        // With a null base context, it returns null unless the fix is disabled, in which case it
        // still builds and returns the wrapper.
        if (!(bl && !this.disableGetContextFix)) {
            this.initializeComponentContext();
            context = this.componentContext;
            return context;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Lets Hilt create its own ViewModels while others fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is a clone bound to the component wrapper; the original inflater
        // is left unchanged.
        ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }
}
