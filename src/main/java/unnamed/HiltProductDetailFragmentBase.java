/*
 * Gives a Hilt-injected fragment base its component, its wrapped context and a one-time field
 * injection. generatedComponent builds a FragmentComponentManager lazily under a lock. onAttach
 * wraps the fragment's context through that manager, then injects logoutUseCase and
 * phoneNumberUtil from the component cast to FragmentInjector. getContext and the layout inflater
 * both hand out a wrapped context, so lookups and views made through them see the fragment's
 * component. Injection casts this to ProductDetailFragment, so the class only works as that
 * subclass's base.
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
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragment;

public abstract class HiltProductDetailFragmentBase<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextReady = false;
    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a manager fully
     * built by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock so that two racing callers create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach there is no base context, and null is returned unless contextReady was set
        // when the wrapper was built. When contextReady is true, the existing wrapper is still
        // returned after the base context is gone.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching is allowed only to the activity the existing wrapper was built from; a
        // different activity fails the state check with the message given.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle layoutInflater) {
        LayoutInflater layoutInflater2 = super.onGetLayoutInflater(layoutInflater);
        // Inflaters are cloned over a wrapper context so views inflated for this fragment resolve
        // its component.
        return layoutInflater2.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater2, this));
    }

    public final void initComponentContext() {
        // The wrapper is built once, on the first attach or getContext call that gets this far,
        // and later calls reuse it.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady stores the get-context fix flag read from the base context; getContext
            // relies on it once that base context is gone.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The flag is set before injecting, so a second onAttach, from either overload, does not
        // inject again.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Casting to ProductDetailFragment throws ClassCastException for any other subclass.
            BaseFragment fragment = (ProductDetailFragment) this;
            FragmentInjector component = (FragmentInjector) injector;
            fragment.logoutUseCase = (LogoutUseCase) component.logoutUseCase();
            fragment.phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }
}
