package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import ph.ixrabex.shakeysapp.presentation.cart.CartViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The error handler of a cart action launched from a Java handler: the failure goes, as an error
 * state, on the action's event (kind 0 adding an item, 4/7 removing/applying a voucher, 5 removing the senior/PWD discount, 8 the payment method update, 9 the delivery time update).
 */
class ViewModelCallback(private val viewModel: CartViewModel, private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val event: MutableLiveData<Event<Any>> = when (kind) {
            0 -> viewModel.createCartItemEvent
            4, 7 -> viewModel.voucherEvent
            5 -> viewModel.removeDiscountEvent
            8 -> viewModel.paymentMethodEvent
            else -> viewModel.deliveryTimeEvent
        }
        event.postValue(Event(ErrorState(exception)))
    }
}
