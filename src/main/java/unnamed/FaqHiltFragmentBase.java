/*
 * Hilt base for the FAQ fragment. It creates the fragment component manager lazily, wraps the host
 * context once, and injects on attach. Both onAttach overloads build the wrapper before inject,
 * which pulls the component and sets logoutUseCase and phoneNumberUtil. getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the plain ones.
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
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.faq.FaqFragment;

public abstract class FaqHiltFragmentBase<T extends BaseViewModel> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
   /**
    * Volatile so that the unlocked null check in generatedComponent sees a fully published
    * manager.
    */
   public volatile FragmentComponentManager generatedComponentManager = null;
   public boolean disableGetContextFallback = false;
   public final Object componentLock;
   /**
    * Guards inject so the fields are set only once, even when both onAttach overloads run.
    */
   public boolean injected;
   public ContextWrapper contextWrapper;

   public FaqHiltFragmentBase() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public final void ensureComponentContext() {
      // The wrapper is built only once; later calls keep the first one, and the flag is read from
      // that same first context.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // double-checked creation of the component manager
      if (this.generatedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.generatedComponentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Before attach the base context is null, and null is returned unless the fallback flag is
      // set; in every other case the wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFallback) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A wrapper left from an earlier attach must belong to this same activity, or checkState
      // throws.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned around a wrapped copy of its own context, so views inflated through
      // it get the wrapped context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void inject() {
      if (!this.injected) {
         // The flag is set before the lookup, so a repeat call does nothing, even if this call
         // fails midway.
         this.injected = true;
         FragmentInjector injector = (FragmentInjector) this.generatedComponent();
         // This cast requires the concrete class to be FaqFragment; only the two fields below are
         // filled from the component.
         BaseFragment fragment = (FaqFragment) this;
         FragmentInjector component = (FragmentInjector) injector;
         fragment.logoutUseCase = (LogoutUseCase) component.logoutUseCase();
         fragment.phoneNumberUtil = (PhoneNumberUtil) component.phoneNumberUtil();
      }
   }
}
