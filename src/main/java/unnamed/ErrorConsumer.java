/*
 * Coroutine exception handler for a delivery-address view model. Each caught exception goes to
 * handleErrorForKeys along with a fixed list of field keys. The error it returns is wrapped in an
 * ErrorState and emitted to one of two live data fields, chosen by variant.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;

public final class ErrorConsumer extends ContextElement implements CoroutineExceptionHandler {
	// Selects which state of the view model receives the error.
	public final int variant;
	public final DeliveryAddressViewModel viewModel;
	
	public ErrorConsumer(DeliveryAddressViewModel viewModel, int variant) {
		// Registers under CoroutineExceptionHandler.Key so a coroutine context holding this
		// element uses it as its exception handler.
		super(CoroutineExceptionHandler.Key);
		this.variant = variant;
		this.viewModel = viewModel;
	}
	
	@Override
	public void handleException(CoroutineContext context, Throwable exception) {
		switch(variant) {
		// Variant 0 sends the error to mutableLongitude; any other value sends it to
		// mutableAddressLabel, with the same key list.
		case 0: {
			Throwable error = BaseViewModel.handleErrorForKeys(viewModel, exception, SharedUtils.listOf(new String[]{"non_field_errors", "details", "barangay", "name", "house_number"}), 12);
			MutableLiveData target = viewModel.mutableLongitude;
			StringAppender.emitError(new ErrorState(error), target);
			return;
		}
		default: {
			Throwable error = BaseViewModel.handleErrorForKeys(viewModel, exception, SharedUtils.listOf(new String[]{"non_field_errors", "details", "barangay", "name", "house_number"}), 12);
			MutableLiveData target = viewModel.mutableAddressLabel;
			StringAppender.emitError(new ErrorState(error), target);
			return;
		}
		}
	}
}
