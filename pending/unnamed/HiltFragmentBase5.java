/*
 * Base for a Hilt-injected dialog fragment. It lazily creates one FragmentComponentManager under a
 * lock and wraps the fragment's context, and its layout inflater's context, in a component-aware
 * ContextWrapper. It also routes view model creation through Hilt's fragment factory. Both
 * onAttach overloads share contextWrapper and injected, so the wrapper is built once and injection
 * is attempted once. getContext hands out the wrapper only after initializeComponentContext has
 * run.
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

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.tracker.cashback.CashBackVoucherDialogFragment;

public abstract class HiltFragmentBase5<T extends BaseViewModel> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextAttached = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists; the second check under the
        // lock stops two threads from each creating one.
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
        // Before attach, super.getContext is null and the flag is false, so null is returned
        // rather than a wrapper around a null context.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        initializeComponentContext();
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
        // A repeat attach is allowed only to the same activity the existing wrapper belongs to;
        // any other activity makes checkState throw with this message.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // The flag is set before the component is fetched, so a failure below is not retried
            // on a later attach.
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast throws ClassCastException for any subclass other than
            // CashBackVoucherDialogFragment; getClass on the injector then acts only as a null
            // check.
            CashBackVoucherDialogFragment cashBackVoucherDialogFragment = (CashBackVoucherDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component-aware context, so views it inflates see the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep it.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // When this flag is true, getContext keeps returning the wrapper even after
            // super.getContext turns null.
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            CashBackVoucherDialogFragment cashBackVoucherDialogFragment = (CashBackVoucherDialogFragment) this;
            injector.getClass();
        }
    }
}
