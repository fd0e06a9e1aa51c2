package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.domain.usecase.account.AccountUseCase;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.myorders.pastorderstab.PastOrdersTabFragment;

/**
 * Base class that builds the component context for the past-orders tab and injects its fields once
 * on attach.
 */
public abstract class PastOrdersHiltFragmentBase<T extends BaseViewModel> extends BaseFragment2 implements GeneratedComponentManager {
   public volatile ActivityComponentManager generatedComponentManager = null;
   public boolean disableGetContextFallback = false;
   public final Object componentLock;
   public boolean injected;
   public HiltContextWrapper contextWrapper;

   public PastOrdersHiltFragmentBase() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public final void ensureComponentContext() {
      // The wrapper is built once from the base context. Later calls keep the first one.
      if (this.contextWrapper == null) {
         this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
         this.disableGetContextFallback = SharedHelpers.isFragmentContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object getGeneratedComponent() {
      // double-checked creation of the component manager
      if (this.generatedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.generatedComponentManager.getComponent();
   }

   @Override
   public final Context getContext() {
      // With no base context, null is returned unless the fallback is disabled. Otherwise the
      // wrapper is created if needed and returned.
      if (super.getContext() == null && !this.disableGetContextFallback) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
      return FragmentNavUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      HiltContextWrapper wrapper = this.contextWrapper;
      // The same fragment instance may only be attached again to the same activity that built the
      // wrapper.
      ErrorMessageHelper.checkState(wrapper == null || ActivityComponentManager.unwrap(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // Inflated views get a context that wraps the inflater's context together with this
      // fragment.
      return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
   }

   public final void inject() {
      // Both onAttach overloads call inject, and this flag keeps field injection to once per
      // instance.
      if (!this.injected) {
         this.injected = true;
         PastOrdersTabFragmentInjector injector = (PastOrdersTabFragmentInjector) this.getGeneratedComponent();
         // The subclass must be PastOrdersTabFragment, otherwise this cast throws.
         BaseFragment2 fragment = (PastOrdersTabFragment) this;
         FragmentComponentImpl component = (FragmentComponentImpl) injector;
         fragment.accountUseCase = (AccountUseCase) component.activityComponent.accountUseCaseProvider.get();
         fragment.phoneNumberUtil = (io.michaelrocks.libphonenumber.android.a) component.singletonComponent.phoneNumberUtilProvider.get();
      }
   }
}
