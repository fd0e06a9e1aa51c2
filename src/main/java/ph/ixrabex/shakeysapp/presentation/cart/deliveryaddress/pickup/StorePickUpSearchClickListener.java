/*
 * Handles the pickup form's submit click: it checks that a store name was typed, posts the
 * resulting error id to eventState, and when the field is filled posts LoadingState and launches a
 * coroutine that updates the cart's pickup store. The cart and the selected store are read from
 * the view model, so the cart must be loaded before the click.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.AutoCompleteTextView;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.store.Store;

import unnamed.EventWrapper;
import unnamed.SuccessState;
import unnamed.LoadingState;
import androidx.lifecycle.MutableLiveData;
import unnamed.PickupAddressViewModel;
import unnamed.FragmentPickupFormBinding;

public final class StorePickUpSearchClickListener implements View.OnClickListener {

    public final StorePickUpFragment fragment;

    public StorePickUpSearchClickListener(StorePickUpFragment storePickUpFragment) {
        this.fragment = storePickUpFragment;
    }

    @Override
    public final void onClick(View view) {
        StorePickUpFragment storePickUpFragment = this.fragment;
        PickupAddressViewModel viewModel = storePickUpFragment.getViewModel();
        FragmentPickupFormBinding binding = storePickUpFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String storeName = ((AutoCompleteTextView) binding.autoCompleteTextField).getText().toString();
        MutableLiveData loadingState = viewModel.loadingState;
        boolean valid;
        // String resource id of the required-field error; -1 clears the error
        int errorRes;
        if (storeName.length() == 0) {
            valid = false;
            errorRes = 2132083226;
        } else {
            valid = true;
            errorRes = -1;
        }
        MutableLiveData eventState = viewModel.eventState;
        Integer error = errorRes;
        // The event is posted for both outcomes, so a filled field clears an earlier error with
        // -1.
        eventState.setValue(new EventWrapper(error));
        if (valid) {
            loadingState.setValue(LoadingState.INSTANCE);
            Object value = viewModel.cartStore.getValue();
            // Throws NullPointerException when cartStore has no value.
            value.getClass();
            Cart cart = (Cart) value;
            Store store = (Store) viewModel.selectedStore.getValue();
            // If the selected store's code equals the cart's pickup store (including both being
            // null), success with the unchanged cart is posted at once; the update coroutine is
            // launched afterwards in every valid case, this one included.
            if (Intrinsics.areEqual(store != null ? store.getCode() : null, cart.getPickupStore())) {
                loadingState.setValue(new SuccessState(cart));
            }
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new StorePickUpErrorHandler(viewModel), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> UpdatePickUpStoreKt.updatePickUpStore(viewModel, cart, c$));
        }
    }
}
