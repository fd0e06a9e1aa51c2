/*
 * Sends the plastic-free checkbox state to the cart view model each time the user toggles it.
 */
package ph.ixrabex.shakeysapp.presentation.cart;

import android.widget.CompoundButton;

import unnamed.ResultState;
import unnamed.CoroutineErrorHandler;
import androidx.lifecycle.ViewModelKt;
import unnamed.SuccessState;

public final class PlasticFreeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CartFragment fragment;

    public PlasticFreeCheckListener(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CartFragment cartFragment = this.fragment;
        CartViewModel viewModel = cartFragment.getViewModel();
        ResultState resource = (ResultState) viewModel.plasticFreeResource.getValue();
        // The update needs the current plastic-free success result; in any other state a toggle
        // sends nothing, and this code does not undo the checkbox change.
        if (resource instanceof SuccessState) {
            // isChecked is captured by the lambda, so the coroutine sends the value from this
            // toggle even if the box changes again before it runs.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new CoroutineErrorHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key, 10), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> CartViewModelUpdatePlasticFreeKt.updatePlasticFree(viewModel, (SuccessState) resource, isChecked, c$));
        }
    }
}
