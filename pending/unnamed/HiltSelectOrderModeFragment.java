package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCaseImpl;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.SelectOrderModeFragment;

public abstract class HiltSelectOrderModeFragment<T extends BaseViewModel>
extends BaseFragment2
implements d02 {
    public p86 componentContext;
    public volatile pk componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Lazily creates the component manager under double-checked locking; volatile ensures other
     * threads see it fully built.
     */
    @Override
    public final Object b() {
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new pk(this);
                }
            }
        }
        return this.componentManager.b();
    }

    /**
     * Runs only while no wrapper exists, so the context and the flag are captured together once.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new p86(super.getContext(), this);
            this.disableGetContextFix = au4.p(super.getContext());
        }
    }

    /**
     * Called from both onAttach overloads; the flag ensures the fields are filled only once.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            SelectOrderModeFragmentInjector selectOrderModeFragmentInjector = (SelectOrderModeFragmentInjector)this.b();
            BaseFragment2 selectOrderModeFragment = (SelectOrderModeFragment)this;
            DaggerApplicationComponent daggerApplicationComponent = (DaggerApplicationComponent)selectOrderModeFragmentInjector;
            // Both fields come from application-level providers and are ready from attach onward.
            selectOrderModeFragment.logoutUseCase = (LogoutUseCaseImpl)daggerApplicationComponent.parentComponent.logoutUseCaseProvider.get();
            selectOrderModeFragment.phoneNumberUtil = (io.michaelrocks.libphonenumber.android.a)daggerApplicationComponent.appComponent.phoneNumberUtilProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        p86 contextWrapper = this.componentContext;
        // A first attach always passes; reattaching to another activity fails the check.
        boolean bl = contextWrapper == null || pk.c(contextWrapper) == activity;
        m73.i(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        boolean bl = context == null;
        // Returns null only when the base context is null and disableGetContextFix is false;
        // otherwise returns the wrapper.
        if (!(bl && !this.disableGetContextFix)) {
            this.initializeComponentContext();
            context = this.componentContext;
            return context;
        }
        return null;
    }

    @Override
    public final q96 getDefaultViewModelProviderFactory() {
        q96 factory = super.getDefaultViewModelProviderFactory();
        return pe5.l(this, factory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater's context wraps this fragment.
        p86 contextWrapper = new p86(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }
}
