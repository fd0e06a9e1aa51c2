/*
 * Hilt base for a dialog fragment. It lazily builds one FragmentComponentManager and wraps the
 * host context in a Hilt wrapper on first use, which layout inflation and getContext then hand
 * out. Attaching runs a one-time injection step. View models come from Hilt's fragment factory
 * layered over the default one.
 */
package unnamed;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.VoucherWarningDialogFragment;

public abstract class HiltBaseDialogFragment<T extends BaseViewModel>
    extends BaseDialogFragment<T>
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the unlocked null check in generatedComponent sees a manager that another thread
   * has published.
   */
  public volatile FragmentComponentManager componentManager;
  public boolean disableContextWrapper = false;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public ContextWrapper contextWrapper;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper hicw = this.contextWrapper;
    // A fragment attached again to a different Activity fails here with IllegalStateException. The
    // first attach has no wrapper yet and passes.
    Preconditions.checkState(hicw == null || FragmentComponentManager.findActivity(hicw) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContextWrapper();
    // The flag limits the injection step to one run, whichever onAttach overload is called first.
    if (!injected) {
      injected = true;
      // The generated injector has no members to inject into this fragment
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      // Both casts run on first attach. A component that is not a FragmentInjector, or a subclass
      // other than VoucherWarningDialogFragment, fails here with ClassCastException.
      VoucherWarningDialogFragment fragment = (VoucherWarningDialogFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.ensureContextWrapper();
    if (!injected) {
      injected = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      VoucherWarningDialogFragment fragment = (VoucherWarningDialogFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater li = super.onGetLayoutInflater(savedInstanceState);
    return li.cloneInContext(FragmentComponentManager.createContextWrapper(li, this));
  }

  @Override
  public final Context getContext() {
    // With no host context and the fix active, null is returned. With the fix disabled, a wrapper
    // made at an earlier attach is returned instead.
    if (super.getContext() == null && !disableContextWrapper) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      Object object = this.componentLock;
      synchronized (object) {
        // The second check under the lock stops two racing callers from each creating a manager.
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same context as the wrapper and only at its creation, so later calls keep
      // the first reading.
      this.disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
