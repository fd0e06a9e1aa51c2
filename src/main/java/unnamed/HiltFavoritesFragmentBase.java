/*
 * Hilt base for a favorites fragment. It lazily builds the fragment's component and wraps the host
 * context and layout inflater so lookups reach that component. On first attach it copies a logout
 * use case and a phone-number utility from the component into the fragment. Both onAttach
 * overloads run in the same order, wrapper first and injection second, and share the injected
 * flag, so the copying happens once per instance.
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
import ph.ixrabex.shakeysapp.presentation.myfavorites.MyFavoritesFragment;

public abstract class HiltFavoritesFragmentBase<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean disableContextWrapper = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking over the volatile field keeps at most one
        // FragmentComponentManager per fragment when several threads call this at once.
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
        // Returns null before attach, when no host context exists; otherwise it returns the
        // wrapper, creating it lazily on first use.
        if (super.getContext() == null && !this.disableContextWrapper) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // Reattaching a retained fragment to a different activity makes z false, so checkState
        // throws IllegalStateException.
        if (hiltContextWrapper != null && FragmentComponentManager.findActivity(hiltContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper is created once, from the context attached at that time;
        // disableContextWrapper is read from that same context and is never updated afterwards.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNecessary() {
        // The flag is set before injecting, so a second onAttach call skips the copy. The cast
        // requires this to be a MyFavoritesFragment and throws ClassCastException for any other
        // subclass.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            BaseFragment myFavoritesFragment = (MyFavoritesFragment) this;
            FragmentInjector applicationComponent = (FragmentInjector) injector;
            myFavoritesFragment.logoutUseCase = (LogoutUseCase) applicationComponent.logoutUseCase();
            myFavoritesFragment.phoneNumberUtil = (PhoneNumberUtil) applicationComponent.phoneNumberUtil();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessary();
    }
}
