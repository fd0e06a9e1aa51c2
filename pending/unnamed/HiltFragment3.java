package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCaseImpl;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.home.HomeFragment;

/**
 * Lazily builds its component and injects fields on the first attach. The attached Context is
 * wrapped in a HiltContextWrapper.
 */
public abstract class HiltFragment3<T extends BaseViewModel> extends BaseFragment2
        implements d02 {

    public volatile pk componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean hasInjectedContext = false;
    public HiltContextWrapper contextWrapper;

    @Override
    public final Object b() {
        // Double-checked locking. The volatile field publishes the built pk to other threads, and
        // the lock ensures only one pk is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new pk(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Before attach, with the context fix flag unset, this returns null like a detached
        // fragment. Otherwise it always returns the wrapper.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach must come from the same activity as the existing wrapper, or
        // checkState fails.
        ErrorMessageHelper.checkState(contextWrapper == null || pk.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(new HiltContextWrapper(baseInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            // When this flag is true, getContext keeps returning the wrapper even after
            // super.getContext() becomes null.
            hasInjectedContext = SharedHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call inject, so this flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            // The casts to HomeFragment make any other subclass fail here with ClassCastException.
            HomeFragmentInjector untypedComponent = (HomeFragmentInjector) b();
            ((HomeFragment) this).logoutUseCase = (LogoutUseCaseImpl) ((ApplicationComponent) untypedComponent).activityComponent.logoutUseCaseProvider.get();
            ((HomeFragment) this).phoneNumberUtil = (io.michaelrocks.libphonenumber.android.a) ((ApplicationComponent) untypedComponent).singletonComponent.phoneNumberUtilProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
