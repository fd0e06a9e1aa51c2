/*
 * Removes a saved address when its row in the saved-location list is dismissed. It looks up the
 * item at the given position, and clears the adapter's held item and the view model's selection
 * when either has the same id. It then asks the view model to delete the address, or for an
 * unsaved entry only triggers a list refresh. The adapter must be set before this is called.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress;

import unnamed.BeamsAuthExceptionHandler;
import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.LiveData;
import unnamed.MultiViewAdapter;
import unnamed.OptionListener;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

public final class SavedAddressSwipeListener implements OptionListener {
    public final SavedLocationDeliveryFragment fragment;

    public SavedAddressSwipeListener(SavedLocationDeliveryFragment savedLocationDeliveryFragment) {
        this.fragment = savedLocationDeliveryFragment;
    }

    @Override
    public final void onRemove(int i) {
        SavedLocationDeliveryFragment this$0 = this.fragment;
        SavedLocationDeliveryViewModel viewModel = this$0.getViewModel();
        MutableLiveData selectedAddress = viewModel.mutableSelectedAddress;
        MultiViewAdapter multiViewAdapter = this$0.savedLocationAdapter;
        if (multiViewAdapter != null) {
            // An out-of-range position throws from List.get.
            GuestAddress guestAddress = (GuestAddress) multiViewAdapter.getCurrentList().get(i);
            Integer id = guestAddress.getId();
            GuestAddress selectedItem = (GuestAddress) multiViewAdapter.requestManager;
            // areEqual treats two nulls as equal, so an item without an id also clears a held item
            // or selection that lacks an id, or a missing one.
            if (Intrinsics.areEqual(id, selectedItem != null ? selectedItem.getId() : null)) {
                multiViewAdapter.requestManager = null;
            }
            Integer id1 = guestAddress.getId();
            GuestAddress currentAddress = (GuestAddress) selectedAddress.getValue();
            if (Intrinsics.areEqual(id1, currentAddress != null ? currentAddress.getId() : null)) {
                // The selection is cleared before removal starts, so the removed address does not
                // stay selected.
                selectedAddress.setValue(null);
            }
            Integer id2 = guestAddress.getId();
            // an id of -1 marks an address that is not stored yet, so only the list is refreshed
            if (id2 == null || id2.intValue() != -1) {
                // A null id also reaches this branch, so removedGuestAddress can receive an
                // address without an id.
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                CoroutineContext.Key handlerKey = CoroutineExceptionHandler.Key;
                kotlinx.coroutines.BuildersKt.launch(scope, new BeamsAuthExceptionHandler(handlerKey, 27), kotlinx.coroutines.CoroutineStart.DEFAULT, (s$, c$) -> SavedLocationDeliveryViewModelRemovedGuestAddressKt.removedGuestAddress(viewModel, guestAddress, c$));
                return;
            }
            viewModel.refreshTrigger.setValue(Unit.INSTANCE);
            return;
        }
        // A missing adapter throws UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("savedLocationAdapter");
        throw null;
    }
}
