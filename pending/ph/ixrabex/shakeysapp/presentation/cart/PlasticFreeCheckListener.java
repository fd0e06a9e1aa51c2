package ph.ixrabex.shakeysapp.presentation.cart;

import android.widget.CompoundButton;

import unnamed.CoroutineLauncher;
import unnamed.CoroutineErrorHandler;
import androidx.lifecycle.ViewModelKt;
import unnamed.DispatcherContext;
import unnamed.SuccessState;
import unnamed.Resource;

/**
 * Sends the plastic-free choice for the cart each time the checkbox changes.
 */
public final class PlasticFreeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CartFragment fragment;

    public PlasticFreeCheckListener(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CartFragment cartFragment = this.fragment;
        CartViewModel viewModel = cartFragment.getViewModel();
        Resource resource = (Resource) viewModel.plasticFreeResource.getValue();
        // Sent only while the plastic-free state has loaded; otherwise the change is dropped and
        // nothing here resets the checkbox.
        if (resource instanceof SuccessState) {
            // The loaded state is passed along with the new checked value.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new CoroutineErrorHandler(DispatcherContext.KEY, 10), null, new CartViewModel$updatePlasticFree$2(viewModel, (SuccessState) resource, isChecked, null), 2);
        }
    }
}
