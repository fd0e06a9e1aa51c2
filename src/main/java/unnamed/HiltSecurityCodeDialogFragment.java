/*
 * Hilt base for a dialog fragment. It creates its component manager lazily, gives getContext and
 * inflated views a wrapped context, and runs a one-time injection step on attach. That step casts
 * the component to FragmentInjector and this to SecurityCodeDialogFragment, so a wrong type fails
 * attach with ClassCastException. Both onAttach overloads repeat the same guarded step, and the
 * Activity overload also rejects a re-attach to a different activity. ViewModels come from Hilt's
 * fragment factory wrapping the default factory.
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

import ph.ixrabex.shakeysapp.presentation.supercard.registration.SecurityCodeDialogFragment;

public abstract class HiltSecurityCodeDialogFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper after the raw context is gone; otherwise
     * it returns null then.
     */
    public boolean disableGetContext;
    /**
     * Volatile so another thread never sees a partly built manager through the unlocked first
     * check.
     */
    public volatile FragmentComponentManager componentImpl;
    public final Object componentLock;
    /**
     * Set before the casts run, so injection is tried once even if a cast throws.
     */
    public boolean injected;

    public HiltSecurityCodeDialogFragment() {
        super();
        this.disableGetContext = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Double-checked locking on componentLock creates the manager at most once.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentImpl == null) {
            synchronized (this.componentLock) {
                if (this.componentImpl == null) {
                    this.componentImpl = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentImpl.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the fix enabled, this returns null rather than a
        // stale wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is tried for ViewModels, with the superclass factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A repeat attach must come with the same activity, or Preconditions.checkState rejects it.
        boolean sameContext = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; only the component and fragment types are checked.
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            SecurityCodeDialogFragment fragment = (SecurityCodeDialogFragment) this;
            injector.getClass();
        }
    }

    /**
     * Same one-time step as the Activity overload, but without the same-activity check.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; only the component and fragment types are checked.
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            SecurityCodeDialogFragment fragment = (SecurityCodeDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped in ContextWrapper instead of the raw one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Builds the wrapper once from the raw super.getContext(); later calls keep the first wrapper
     * and flag even if the host context changes.
     */
    public final void ensureComponentManager() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
