/*
 * Base for a Hilt dialog fragment that creates one FragmentComponentManager on demand and routes
 * the fragment's context and layout inflater through it. Both onAttach overloads and getContext go
 * through ensureInjectedContext, which builds the context wrapper once from the platform context.
 * The injected flag limits the injection step to the first attach. That step casts the fragment to
 * SuperCardHolderHandlingDialogFragment, so every subclass must be of that type or a
 * ClassCastException is thrown.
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

import ph.ixrabex.shakeysapp.presentation.menu.products.SuperCardHolderHandlingDialogFragment;

public abstract class InjectableFragment4 extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // double-checked locking so the component is created only once
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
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
        // Returns null only while the platform context is absent and contextInjected is false;
        // otherwise it returns the cached wrapper, building it first if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureInjectedContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The wrapper is built only once, so reattaching to a different activity would leave it
        // wrapping the old one; this check fails instead.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureInjectedContext();
        // On attach, the fragment base class can deliver both onAttach overloads, and each runs
        // this block, so the flag keeps the injection step to one run.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector component = (FragmentInjector) this.generatedComponent();
            SuperCardHolderHandlingDialogFragment fragment = (SuperCardHolderHandlingDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflates views through a context wrapped by the component manager, so views made by this
        // inflater see the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * A non-null wrapper is never rebuilt. contextInjected records whether the getContext fix is
     * disabled, and getContext uses that to keep returning the wrapper after the platform context
     * is gone.
     */
    public final void ensureInjectedContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureInjectedContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector component = (FragmentInjector) this.generatedComponent();
            SuperCardHolderHandlingDialogFragment fragment = (SuperCardHolderHandlingDialogFragment) this;
            component.getClass();
        }
    }
}
