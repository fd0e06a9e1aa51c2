package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import unnamed.ErrorState;
import unnamed.PickupAddressViewModel;

/**
 * The pick-up view model's coroutine error handler (ErrorHandlerElement case 21): a failed store
 * update reaches the screen as an ErrorState with the backend's "details" message.
 */
public final class StorePickUpErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final PickupAddressViewModel target;

    public StorePickUpErrorHandler(PickupAddressViewModel viewModel) {
        super(CoroutineExceptionHandler.Key);
        this.target = viewModel;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable ex) {
                PickupAddressViewModel viewModel = (PickupAddressViewModel) target;
                MutableLiveData liveData = viewModel.mutableErrorState;
                Throwable handleError = BaseViewModel.handleError(viewModel, ex, "details", 12);
                liveData.postValue(new ErrorState(handleError));
    }
}
