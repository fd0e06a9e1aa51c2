/*
 * Base dialog fragment that wires Hilt in: it lazily creates one FragmentComponentManager, wraps
 * the attach context in a component-aware ContextWrapper, and routes layout inflation and the
 * default view-model factory through Hilt. On the first attach it builds the wrapper and marks the
 * fragment injected; the instance must be an EventVoucherDialogFragment, since attach casts this
 * to it. getContext returns the wrapper rather than the raw context.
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

import ph.ixrabex.shakeysapp.presentation.voucher.eventvoucher.EventVoucherDialogFragment;

public abstract class HiltInjectedDialogFragment<T extends ph.ixrabex.shakeysapp.presentation.base.BaseViewModel> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * volatile plus componentLock give double-checked creation, so concurrent callers share one
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * isInjected keeps both onAttach overloads from injecting twice; isContextInjected records
     * whether the get-context fix is disabled, which lets getContext keep returning the wrapper
     * after detach.
     */
    public boolean isContextInjected, isInjected;
    public final Object componentLock = new Object();

    public HiltInjectedDialogFragment() {
        isContextInjected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the super context is null and the flag is false, so null is returned;
        // after detach the old wrapper is returned only when the flag is set.
        if (super.getContext() == null && !isContextInjected) return null;
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a ContextWrapper rather than the plain inflater context.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!isInjected) {
            isInjected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // the generated injector has no members to inject
            EventVoucherDialogFragment fragment = (EventVoucherDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to a different activity fails here: an existing wrapper must belong to the
        // same activity the component was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!isInjected) {
            isInjected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // the generated injector has no members to inject
            EventVoucherDialogFragment fragment = (EventVoucherDialogFragment) this;
            injector.getClass();
        }
    }

    public final void initContextWrapper() {
        // Built once; later attaches keep the first wrapper, which the check in onAttach(Activity)
        // relies on.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
