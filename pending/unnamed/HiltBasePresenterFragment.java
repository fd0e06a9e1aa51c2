package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.tracker.recipients.RecipientsDialogFragment;

public abstract class HiltBasePresenterFragment<T extends BaseViewModel> extends BaseDialogFragment<T> implements ComponentManager {
    public boolean injected = false;
    public boolean contextWrapperReady = false;
    public HiltContextWrapper injectedContext;

    public final void initContextWrapper() {
        if (this.injectedContext == null) {
            this.injectedContext = new HiltContextWrapper(super.getContext(), this);
            this.contextWrapperReady = SharedHelpers.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.injectedContext;
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile FragmentComponentStore componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentStore(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.injectedContext;
        ErrorMessageHelper.checkState(contextWrapper == null || FragmentComponentStore.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        RecipientsDialogFragmentInjector component = (RecipientsDialogFragmentInjector) generatedComponent();
        ApplicationComponent applicationComponent = (ApplicationComponent) component;
        RecipientsDialogFragment recipientsDialogFragment = (RecipientsDialogFragment) this;
        applicationComponent.getClass();
        recipientsDialogFragment.recipientsAdapter = new MultiViewAdapter(2);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        RecipientsDialogFragmentInjector component = (RecipientsDialogFragmentInjector) generatedComponent();
        ApplicationComponent applicationComponent = (ApplicationComponent) component;
        RecipientsDialogFragment recipientsDialogFragment = (RecipientsDialogFragment) this;
        applicationComponent.getClass();
        recipientsDialogFragment.recipientsAdapter = new MultiViewAdapter(2);
    }
}
