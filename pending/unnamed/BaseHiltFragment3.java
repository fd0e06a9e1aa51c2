package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.presentation.supercard.registration.SecurityCodeDialogFragment;

/**
 * onAttach casts this to SecurityCodeDialogFragment, so any other subclass fails there with
 * ClassCastException.
 */
public abstract class BaseHiltFragment3 extends BaseFragment implements d02 {
    public p86 contextWrapper;
    public boolean disableGetContext;
    public volatile pk componentImpl;
    public final Object componentLock;
    public boolean injected;

    public BaseHiltFragment3() {
        super();
        this.disableGetContext = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object b() {
        // Double-checked locking builds the component once. volatile makes the built instance
        // visible to other threads.
        if (this.componentImpl == null) {
            synchronized (this.componentLock) {
                if (this.componentImpl == null) {
                    this.componentImpl = new pk(this);
                }
            }
        }

        return this.componentImpl.b();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless disableGetContext is set; otherwise it returns the
        // wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.contextWrapper;
        }
    }

    @Override
    public final q96 getDefaultViewModelProviderFactory() {
        return pe5.l(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        p86 wrapper = this.contextWrapper;
        // A repeat attach must come with the same activity, or m73.i rejects it.
        boolean sameContext = wrapper == null || pk.c(wrapper) == activity;

        m73.i(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // Both onAttach overloads can run, so the flag limits the component lookup to the first
        // call.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; only the component and fragment types are checked.
            SecurityCodeDialogFragmentInjector injector = (SecurityCodeDialogFragmentInjector) this.b();
            SecurityCodeDialogFragment fragment = (SecurityCodeDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; only the component and fragment types are checked.
            SecurityCodeDialogFragmentInjector injector = (SecurityCodeDialogFragmentInjector) this.b();
            SecurityCodeDialogFragment fragment = (SecurityCodeDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped in p86 instead of the raw one.
        return inflater.cloneInContext(new p86(inflater, this));
    }

    public final void ensureComponentManager() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new p86(super.getContext(), this);
            this.disableGetContext = au4.p(super.getContext());
        }
    }
}
