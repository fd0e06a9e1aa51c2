package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.updatemobile.UpdateSCMobileDialogFragment;

public abstract class HiltUpdateSCMobileDialogFragment<T extends BaseViewModel>
extends BaseFragment
implements d02 {
    public p86 componentContext;
    public volatile pk componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking: the lock makes creation happen once, and volatile makes the unlocked
     * read safe across threads.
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
     * Both the wrapper and disableGetContextFix come from the base context seen on first call.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            p86 contextWrapper;
            this.componentContext = contextWrapper = new p86(super.getContext(), this);
            boolean bl = au4.p(super.getContext());
            this.disableGetContextFix = bl;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // The injected flag stops a second pass when both onAttach overloads fire.
        if (!this.injected) {
            this.injected = true;
            UpdateSCMobileFragmentInjector updateSCMobileFragmentInjector = (UpdateSCMobileFragmentInjector)this.b();
            // The injector sets no members on this fragment.
            UpdateSCMobileDialogFragment updateSCMobileDialogFragment = (UpdateSCMobileDialogFragment)this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        p86 contextWrapper = this.componentContext;
        // With no wrapper yet this is true; an attach to a different activity than the wrapper's
        // fails.
        boolean bl = contextWrapper == null || pk.c(contextWrapper) == activity;
        m73.i(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            UpdateSCMobileFragmentInjector updateSCMobileFragmentInjector = (UpdateSCMobileFragmentInjector)this.b();
            // The injector sets no members on this fragment.
            UpdateSCMobileDialogFragment updateSCMobileDialogFragment = (UpdateSCMobileDialogFragment)this;
        }
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        boolean bl = context == null;
        // If the base context is null and disableGetContextFix is false, null is returned; in
        // every other case the wrapper is.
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
        // Views inflated through the clone receive a context wrapping this fragment.
        p86 contextWrapper = new p86(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }
}
