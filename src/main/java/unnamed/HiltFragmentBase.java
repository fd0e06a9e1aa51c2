/*
 * Sets up Hilt injection for a fragment. It lazily creates a FragmentComponentManager, wraps the
 * fragment's context in a ContextWrapper tied to that manager, and on attach injects a logout use
 * case and a phone-number utility. Both onAttach overloads call ensureContextWrapper and then
 * inject. getContext and onGetLayoutInflater hand out the wrapped context, so lookups and inflated
 * views go through the fragment component. inject casts this to SuperCardsV2Fragment, so any other
 * subclass would fail that cast.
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
import ph.ixrabex.shakeysapp.presentation.supercard.list.SuperCardsV2Fragment;

public abstract class HiltFragmentBase<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the fragment's own context has become null.
     */
    public boolean contextReady = false;

    public ContextWrapper contextWrapper;
    /**
     * Volatile for the double-checked creation in generatedComponent: the second null check inside
     * the lock stops two threads from each creating a manager, and volatile makes the stored
     * reference visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject run only once, even though both onAttach overloads call it and attach can
     * happen again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager once, guarded by the lock
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and contextReady is false; otherwise
        // it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the default factory, so view models come from
        // that combined factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper that is still null means this is the first attach; on a later attach, an
        // activity different from the wrapper's fails checkState with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a context wrapper bound to this fragment, so views inflated
        // through it see the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once, on first need, and later calls reuse it even if
        // super.getContext() changes.
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the component is resolved, so a nested call to inject does
            // not inject a second time.
            injected = true;
            FragmentInjector entryPoint = (FragmentInjector) generatedComponent();
            SuperCardsV2Fragment superCardsV2Fragment = (SuperCardsV2Fragment) this;
            FragmentInjector component = (FragmentInjector) entryPoint;
            // Fills the two fields on the SuperCardsV2Fragment from the component's providers.
            superCardsV2Fragment.logoutUseCase = (LogoutUseCase) component.logoutUseCase();
            superCardsV2Fragment.phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
        }
    }
}
