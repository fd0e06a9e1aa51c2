/*
 * Hilt base fragment that wraps its host context in a component context and injects fields on
 * attach. Both onAttach overloads build the wrapper first and then call the once-only inject,
 * which gets the component from a lazily created FragmentComponentManager. getContext and the
 * layout inflater then hand out the wrapper, so later lookups go through the Hilt component.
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
import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ResetPasswordFragment;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;

public abstract class BaseHiltFragment<T extends BaseViewModel> extends BaseFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Built once by initializeComponentContext on first attach and returned by getContext after
     * that.
     */
    public ContextWrapper componentContext;

    /**
     * Created lazily with double-checked locking. It is volatile so that a thread seeing it
     * non-null also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Read from the base context when the wrapper is built. While false, getContext returns null
     * whenever the fragment has no base context.
     */
    public boolean disableGetContextFix = false;

    /**
     * Both onAttach overloads call inject, so this flag keeps the fields from being assigned a
     * second time.
     */
    public boolean injected = false;

    /**
     * Injects the fragment's fields once.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            BaseFragment fragment = (ResetPasswordFragment) this;
            FragmentInjector component = (FragmentInjector) injector;
            fragment.logoutUseCase = (LogoutUseCase) component.logoutUseCase();
            fragment.phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first null check skips locking once the manager exists. The second check, made under
        // the lock, stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, such as after detach, this returns null instead of the wrapper
        // built on an earlier attach, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = componentContext;
        // The wrapper is built only once, so a re-attach to a different activity would keep the
        // old activity's component. The check fails fast in that case.
        Preconditions.checkState(hiltContextWrapper == null
                        || FragmentComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a context wrapper tied to this fragment, so views inflated here
        // see the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Helper to initialize the Hilt context when needing to call super methods.
     */
    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later attaches reuse both.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
