/*
 * Gives SubOptionProductsFragment Hilt injection. It builds a FragmentComponentManager lazily and
 * wraps the fragment's context and layout inflater around it. On attach it fills logoutUseCase and
 * phoneNumberUtil on the subclass. Each onAttach overload calls ensureBaseContext and then
 * injectFragment. The injected flag limits injection to the first attach. injectFragment casts
 * this to SubOptionProductsFragment, so any other subclass fails with ClassCastException.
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
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption.SubOptionProductsFragment;

public abstract class HiltSubOptionProductsFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * volatile makes a manager written inside the lock visible to threads that read it outside the
     * lock in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper after super.getContext becomes null.
     */
    public boolean hasCachedContext = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock after the first call, and
        // the inner check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public ContextWrapper baseContext;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasCachedContext) return null;
        ensureBaseContext();
        return baseContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped in Hilt's fragment factory, so view models can be
        // built through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = baseContext;
        // A later attach is accepted only for the same activity. A cached wrapper from a different
        // activity makes checkState throw IllegalStateException with this message.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureBaseContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt context wrapper, so views it inflates resolve the
        // fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void ensureBaseContext() {
        // The wrapper is built once, from the context present at the first call, and is then
        // reused by every later getContext.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasCachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Guards against injecting twice when both onAttach overloads run for the same attach.
        if (!injected) {
            injected = true;
            SubOptionProductsFragment subOptionProductsFragment = (SubOptionProductsFragment) this;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            FragmentInjector component = (FragmentInjector) injector;
            subOptionProductsFragment.logoutUseCase = (LogoutUseCase) component.logoutUseCase();
            subOptionProductsFragment.phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureBaseContext();
        injectFragment();
    }

}
