package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.domain.usecase.account.AccountUseCase;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.VerifySuperCardFragment;

public abstract class HiltFragmentBase3 extends BaseFragment2 implements ComponentOwner {
    public ComponentContextWrapper componentContextWrapper;
    public boolean contextInitialized = false;
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContextWrapper;
        }
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        ViewModelProviderFactory defaultFactory = super.getDefaultViewModelProviderFactory();
        return FragmentNavUtils.wrapViewModelFactory(this, defaultFactory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.componentContextWrapper;
        boolean sameActivity;
        if (wrapper != null && FragmentComponentHolder.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        ErrorMessageHelper.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = new ComponentContextWrapper(context, this);
            this.contextInitialized = SharedHelpers.isFragmentContextFixDisabled(super.getContext());
        }

    }

    // Injects the fragment's dependencies from the generated component, only once.
    public final void injectOnce() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            VerifySuperCardFragmentInjector injector = (VerifySuperCardFragmentInjector) this.generatedComponent();
            BaseFragment2 fragment = (VerifySuperCardFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            fragment.accountUseCase = (AccountUseCase) component.retainedComponent.accountUseCaseProvider.get();
            fragment.phoneNumberUtil = (io.michaelrocks.libphonenumber.android.a) component.appComponent.phoneNumberUtilProvider.get();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectOnce();
    }
}
