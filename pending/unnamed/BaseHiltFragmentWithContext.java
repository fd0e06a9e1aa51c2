package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.domain.usecase.account.AccountUseCase;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.UpdateMapLocationFragment;

/**
 * injectFragment casts this to UpdateMapLocationFragment, so other subclasses fail on attach.
 */
public abstract class BaseHiltFragmentWithContext<T extends BaseViewModel> extends BaseFragment2 implements d02 {
    public p86 contextWrapper;
    public boolean disableGetContext = false;
    public volatile pk componentImpl;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking builds the component once. volatile publishes it to other
        // threads.
        if (componentImpl == null) {
            synchronized (componentLock) {
                if (componentImpl == null) {
                    componentImpl = new pk(this);
                }
            }
        }
        return componentImpl.b();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless disableGetContext is set; otherwise it returns the
        // wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    @Override
    public final q96 getDefaultViewModelProviderFactory() {
        return pe5.l(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only the Activity overload checks that a repeat attach uses the same activity.
        boolean checkState = contextWrapper == null || pk.c(contextWrapper) == activity;
        m73.i(checkState,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new p86(inflater, this));
    }

    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = new p86(super.getContext(), this);
            disableGetContext = au4.p(super.getContext());
        }
    }

    /**
     * Fills three fields once. The flag is set first, so a second attach never repeats the
     * provider lookups.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            UpdateMapLocationFragmentInjector injector = (UpdateMapLocationFragmentInjector) b();
            UpdateMapLocationFragment fragment = (UpdateMapLocationFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            fragment.accountUseCase = (AccountUseCase) component.activityComponent.accountUseCaseProvider.get();
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            fragment.phoneNumberUtil = (io.michaelrocks.libphonenumber.android.a) singletonComponent.phoneNumberUtilProvider.get();
            fragment.locationHelper = (e74) singletonComponent.locationHelperProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }
}
