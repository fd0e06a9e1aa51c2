/*
 * Handles emitted values in one of three ways chosen by mode, reusing four untyped constructor
 * fields as different objects in each mode. Mode 0 posts a result state to the cart view model
 * and, on success, records the voucher-error check in a shared reference. Mode 1 chooses between
 * two text calls from a Boolean. Any other mode counts interaction start and end events in three
 * shared counters and pushes the resulting flags to one object.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.presentation.cart.CartViewModel

class StateCounterHandler(
    val resultRef: Any,
    val cart: Any,
    val existingItems: Any,
    val viewModel: Any,
    val mode: Int,
) : ValueTransformer {

    @Suppress("UNCHECKED_CAST")
    override fun transform(value: Any?, continuation: Continuation<Unit>): Any? {
        return when (mode) {
            0 -> {
                // The voucher check runs only on success, but the state is posted for every
                // result, so the reference keeps its earlier value after a failure.
                val resultState = value as ResultState<*>
                if (resultState is SuccessState) {
                    (resultRef as Ref.ObjectRef<Any?>).element = (cart as Cart)
                        .checkIfHasCartItemVoucherError(
                            existingItems as List<CartItemWithOption>,
                            resultState.data as List<CartItemWithOption>,
                        )
                }
                (viewModel as CartViewModel).paymentOptionsLiveData.value = resultState
                Unit
            }
            1 -> {
                val flag = value as Boolean
                val holder = existingItems as androidx.compose.foundation.text.selection.h
                val layout = resultRef as androidx.compose.foundation.text.l
                // Both the flag and layout.b() must be true for the first call; if either is
                // false, the other call runs.
                if (flag && layout.b()) {
                    androidx.compose.foundation.text.f.n(
                        cart as TextInputValue,
                        layout,
                        holder.k(),
                        viewModel as TextOffsetMapper,
                        holder.b,
                    )
                } else {
                    androidx.compose.foundation.text.f.l(layout)
                }
                Unit
            }
            else -> {
                val event = value
                val duplicateCampaign = existingItems as Ref.IntRef
                val counterRef = cart as Ref.IntRef
                val counter = resultRef as Ref.IntRef
                when (event) {
                    is PressEvent -> counter.element++
                    is ReleaseEvent -> counter.element--
                    is CancelEvent -> counter.element--
                    is HoverEnterEvent -> counterRef.element++
                    is HoverExitEvent -> counterRef.element--
                    is FocusEvent -> duplicateCampaign.element++
                    is UnfocusEvent -> duplicateCampaign.element--
                }

                // Each flag is true while its counter is above zero. Example: press, press,
                // release leaves the press counter at 1, so the flag stays true from the first
                // press on and the later two events change nothing through it.
                val debounceScroll = counter.element > 0
                val debounceKeyboard = counterRef.element > 0
                val delayMs = duplicateCampaign.element > 0
                val vm = viewModel as androidx.compose.foundation.i
                // Update each flag that changed and remember whether any did
                var shouldRecompute = false
                if (vm.b0 != debounceScroll) {
                    vm.b0 = debounceScroll
                    shouldRecompute = true
                }
                if (vm.c0 != debounceKeyboard) {
                    vm.c0 = debounceKeyboard
                    shouldRecompute = true
                }
                if (vm.d0 != delayMs) {
                    vm.d0 = delayMs
                    shouldRecompute = true
                }

                // The update runs at most once per event, and only when some flag changed.
                if (shouldRecompute) ScrollStateHelper.update(vm)
                Unit
            }
        }
    }
}
