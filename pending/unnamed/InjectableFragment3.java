package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCaseImpl;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.SelectPaymentMethodFragment;

public abstract class InjectableFragment3 extends BaseFragment2 implements GeneratedComponentManager {
    public HiltContextWrapper contextWrapper;
    public boolean disableContextFix;
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectableFragment3() {
        this.disableContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes a fully built manager visible to other
        // threads, and the lock lets only one be created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    public final void createContextWrapper() {
        // Built once. Later calls keep the first wrapper, even across a later attach.
        if (this.contextWrapper == null) {
            Context context = super.getContext();

            this.contextWrapper = new HiltContextWrapper(context, this);
            this.disableContextFix = SharedHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call this, so the flag limits injection to one run. this must be
        // a SelectPaymentMethodFragment, or the cast throws.
        if (!injected) {
            injected = true;
            FragmentInjector injectableTypes = (FragmentInjector) generatedComponent();
            SelectPaymentMethodFragment fragment = (SelectPaymentMethodFragment) this;
            ApplicationComponent applicationComponent = (ApplicationComponent) injectableTypes;
            fragment.accountUseCase = (LogoutUseCaseImpl) applicationComponent.retainedComponent.accountUseCaseProvider.get();
            fragment.phoneNumberUtil = (io.michaelrocks.libphonenumber.android.a) applicationComponent.singletonComponent.phoneNumberUtilProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is set when the wrapper is built.
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = this.contextWrapper;
        // A later attach must use the same activity, since the wrapper is never rebuilt.
        ErrorMessageHelper.checkState(wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Without a host context this returns null, unless the fix is disabled. In that case a
        // wrapper is created or the earlier one returned.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    @Override
    public final FragmentNavUtilsType getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Use a LayoutInflater that's based on this fragment instead of what might be through the Context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }
}
