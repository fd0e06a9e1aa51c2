/*
 * Supplies Hilt wiring for a dialog fragment that shows a BaseViewModel. The component manager is
 * created once under a lock, and the host context is wrapped so lookups go through Hilt. The
 * view-model factory is the Hilt fragment factory layered over the inherited one. On attach, the
 * context wrapper is set up first; then, once per instance, the generated component is fetched and
 * cast to FragmentInjector. Both attach paths cast this to OrderFeedBackDialogFragment, so any
 * other subclass throws ClassCastException.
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
import ph.ixrabex.shakeysapp.presentation.tracker.feedback.OrderFeedBackDialogFragment;

public abstract class HiltDialogFragment<T extends BaseViewModel> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    /**
     * This field is volatile so the unlocked null check in generatedComponent sees a manager that
     * another thread has fully built; componentLock guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * The value is read from the host context in initContext. When true, getContext returns the
     * cached wrapper even after super.getContext() becomes null.
     */
    public boolean getContextFixDisabled;
    public final Object componentLock;
    /**
     * Limits the component lookup to the first attach, since either onAttach overload may run and
     * both contain the same block.
     */
    public boolean injected;

    public HiltDialogFragment() {
        getContextFixDisabled = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null unless the fix is disabled, so callers do not get a
        // wrapper around a context the fragment no longer has.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Only the first call builds the wrapper and reads the fix flag; later attaches reuse
        // both, and the onAttach precondition checks against that first wrapper.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a retained fragment is attached to a different activity, its old wrapper would still
        // point at the first one; this check throws instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The flag is set before the lookup, so a failing cast or component call is not retried on
        // a later attach.
        if (!injected) {
            injected = true;
            FragmentInjector feedbackComponent = (FragmentInjector) generatedComponent();
            OrderFeedBackDialogFragment fragment = (OrderFeedBackDialogFragment) this;
            feedbackComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            FragmentInjector feedbackComponent = (FragmentInjector) generatedComponent();
            OrderFeedBackDialogFragment fragment = (OrderFeedBackDialogFragment) this;
            feedbackComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here see a ContextWrapper bound to this dialog fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
