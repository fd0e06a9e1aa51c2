/*
 * Hilt base for the OTP email verification dialog fragment. On first attach it wraps the
 * fragment's context so that Hilt can reach the component, and it marks injection as done. The
 * FragmentComponentManager is built lazily, once, under a lock. After that, getContext returns the
 * wrapper, and the layout inflater and the ViewModel factory are swapped for Hilt-aware versions,
 * so views and ViewModels see the same component.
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

import ph.ixrabex.shakeysapp.presentation.account.otp.OtpEmailVerificationFragment;

public abstract class HiltOtpEmailVerificationFragment
        extends BaseDialogFragment
        implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so the injection step runs once even when both are
     * called.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips locking once the manager exists; the second check inside the
        // lock stops two threads from each building one.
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
            // Created once from the base context; later attaches reuse it, which is why
            // onAttach(Activity) checks that the activity has not changed.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component must implement FragmentInjector and this must be an
            // OtpEmailVerificationFragment, or the casts throw ClassCastException.
            FragmentInjector otpFragmentInjector = (FragmentInjector) this.generatedComponent();
            // The injector sets no members on this fragment.
            OtpEmailVerificationFragment otpEmailVerificationFragment = (OtpEmailVerificationFragment)this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper leads to
        // the same activity; otherwise checkState fails with the message below.
        boolean bl = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector otpFragmentInjector = (FragmentInjector) this.generatedComponent();
            // The injector sets no members on this fragment.
            OtpEmailVerificationFragment otpEmailVerificationFragment = (OtpEmailVerificationFragment)this;
        }
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        boolean bl = context == null;
        // Returns null only when the base context is null and the fix is not disabled. In every
        // other case it returns the wrapper, creating it here if needed.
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
        // Wraps the default factory so that Hilt creates Hilt ViewModels and the rest go to the
        // default.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a component-aware wrapper gives inflated views a context that
        // can reach this fragment's component.
        ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }
}
