package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.InvalidQrCodeBottomSheetFragment;

/**
 * Only InvalidQrCodeBottomSheetFragment may extend this class, because injection casts this to it.
 */
public abstract class HiltBaseFragment8<T extends BaseViewModel> extends BaseBottomSheetFragment<T> implements d02 {
    public p86 viewComponentContext;
    public volatile pk componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix = false;

    @Override
    public final Context getContext() {
        // Without a host context this returns null, unless the flag set in initializeContext
        // forces the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContext();
        return this.viewComponentContext;
    }

    @Override
    public final q96 getDefaultViewModelProviderFactory() {
        return FragmentNavUtils.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        p86 contextWrapper = this.viewComponentContext;
        // The condition passes only on the first attach or when reattaching to the same activity.
        m73.i(contextWrapper == null || pk.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // Both onAttach overloads can run, and the flag keeps injection to one time.
        if (!this.injected) {
            this.injected = true;
            InvalidQrCodeBottomSheetFragmentInjector injector = (InvalidQrCodeBottomSheetFragmentInjector) b();
            InvalidQrCodeBottomSheetFragment invalidQrCodeBottomSheetFragment = (InvalidQrCodeBottomSheetFragment) this;
            // This throws NullPointerException if the component is null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get the wrapped context instead of the plain one.
        return inflater.cloneInContext(new p86(inflater, this));
    }

    public final void initializeContext() {
        // The wrapper is built once, and later calls keep the first context and flag.
        if (this.viewComponentContext == null) {
            this.viewComponentContext = new p86(super.getContext(), this);
            this.disableGetContextFix = au4.p(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            InvalidQrCodeBottomSheetFragmentInjector injector = (InvalidQrCodeBottomSheetFragmentInjector) b();
            InvalidQrCodeBottomSheetFragment invalidQrCodeBottomSheetFragment = (InvalidQrCodeBottomSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object b() {
        // The volatile field and the lock give one instance even under concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new pk(this);
                }
            }
        }
        return this.componentManager.b();
    }
}
