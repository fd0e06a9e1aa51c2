/*
 * Hilt injection base for BenefitsFragment. It lazily creates one FragmentComponentManager and
 * wraps the base context with Hilt's fragment context wrapper. On first attach it fills the logout
 * use case and phone number utility from the generated component. Both onAttach overloads call
 * super, then ensure the wrapper, then inject. getContext, the default view model factory and the
 * layout inflater all go through Hilt's wrappers.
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
import ph.ixrabex.shakeysapp.presentation.supercard.detail.benefits.BenefitsFragment;

public abstract class HiltBenefitsFragment<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * volatile plus componentLock gives double-checked locking, so concurrent first calls build
     * exactly one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Guards inject so repeated attaches inject only once per instance.
     */
    public boolean injected = false;
    /**
     * Read from FragmentGetContextFix when the wrapper is created. While it is false, a null base
     * context makes getContext return null.
     */
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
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
        // With the fix disabled, a detached fragment still gets the wrapper, which
        // ensureContextWrapper builds if it is missing.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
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
        // Reattaching to a different activity fails this check; a first attach, or the same
        // activity again, passes.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context wrapped for this fragment rather than the
        // inflater's original context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Built once; later attaches keep the first wrapper, which is why onAttach(Activity)
        // checks that the activity still matches.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag flips before the component is fetched, so a throwing cast still leaves
            // injected true and the next attach does not retry.
            this.injected = true;
            // Casts to BenefitsFragment and FragmentInjector throw ClassCastException for any
            // other subclass or component.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            BaseFragment fragment = (BenefitsFragment) this;
            FragmentInjector component = (FragmentInjector) injector;
            // These fields are set once per instance; later attaches keep these values.
            fragment.logoutUseCase = (LogoutUseCase) component.logoutUseCase();
            fragment.phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same order as the Activity overload, but without the check against a changed activity.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
