/*
 * Hilt base class for CreateAccountFragment. It builds the fragment's component on demand and
 * wraps the fragment's context so lookups resolve through Hilt. On attach, it injects the logout
 * use case and phone-number utility once. getContext, both onAttach overloads and the layout
 * inflater share one context wrapper, created the first time it is needed, and the default view
 * model factory is replaced by Hilt's fragment factory.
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
import ph.ixrabex.shakeysapp.presentation.account.registration.CreateAccountFragment;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;

public abstract class HiltCreateAccountFragment<T extends BaseViewModel>
        extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    // Created lazily by generatedComponent().
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public ContextWrapper contextWrapper;
    public boolean isHiltContext = false;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets a thread skip the lock once the manager
        // exists and still see it fully built.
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
        // Returns null only while the base context is missing and the flag recorded at wrapper
        // creation is false. Otherwise it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Reattaching is allowed only to the same activity the existing wrapper was built from; a
        // different activity fails this state check.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initContextWrapper();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper context so views inflated for this fragment see
        // the Hilt-aware context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Lazily creates the context wrapper; safe to call multiple times.
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            // The flag is read from the base context when the wrapper is created and is not
            // recomputed later.
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        // The injected flag limits injection to one run, since both onAttach overloads call this
        // method and a single attach can reach both.
        if (!injected) {
            injected = true;
            // The casts assume the component is a FragmentInjector and this is a
            // CreateAccountFragment; any other subclass would throw ClassCastException here.
            FragmentInjector component =
                    ((FragmentInjector) generatedComponent());
            ((CreateAccountFragment) this).logoutUseCase = (LogoutUseCase) ((FragmentInjector) component).logoutUseCase();
            ((CreateAccountFragment) this).phoneNumberUtil = (PhoneNumberUtil) ((FragmentInjector) component).phoneNumberUtil();
        }
    }
}
