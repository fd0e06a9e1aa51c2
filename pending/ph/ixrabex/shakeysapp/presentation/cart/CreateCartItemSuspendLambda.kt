@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ph.ixrabex.shakeysapp.presentation.cart

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.product.Product
import unnamed.CloseState
import unnamed.SuccessState
import unnamed.emitUx

@Suppress("UNCHECKED_CAST")
internal class CreateCartItemSuspendLambda(
    val product: Product,
    val viewModel: CartViewModel,
    val success: SuccessState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<kotlin.Unit>, Any> {
    var request: CartItemRequest? = null
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>)
            : Continuation<kotlin.Unit> =
        CreateCartItemSuspendLambda(product, viewModel, success, completion as Continuation<Any?>)

    public override fun invokeSuspend(result: Result<Any?>): Any {
        result.getOrThrow()
        when (label) {
            0 -> {
                // Quantity is fixed at 1, so each run adds exactly one unit.
                request = product.toCartItemRequest(
                    quantity = 1,
                )
                label = 1
                // success.value must be a Cart, or the cast throws before the add is sent. The
                // value returned by addCartItem is not used.
                if ((viewModel.cartBundleUseCase.addCartItem(
                        cartId = (success.value as Cart).id,
                        request = request!!,
                        continuation = this
                    ) === COROUTINE_SUSPENDED)
                ) {
                    return COROUTINE_SUSPENDED
                }
                return completeAdd()
            }
            1 -> {
                return completeAdd()
            }
            // Reached after logPurchase suspended and resumed; it ends with the same refresh and
            // close as completeAdd.
            2 -> {
                viewModel.getCart()
                emitUx(CloseState, viewModel.closeSignal)
                return kotlin.Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    private fun completeAdd(): Any {
        // request must still be set here, which holds because step 0 assigned it. It is then
        // cleared so it is not kept past this point.
        val cartItem: CartItem = request!!.toCartItem()
        request = null
        label = 2
        if (viewModel.pizzaTimeHelper.logPurchase(cartItem, this)
            === COROUTINE_SUSPENDED
        ) {
            return COROUTINE_SUSPENDED
        }
        // Runs only when logging finished without suspending.
        viewModel.getCart()
        emitUx(CloseState, viewModel.closeSignal)
        return kotlin.Unit
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<kotlin.Unit>)
    : Any =
        (create(
            p1,
            p2,
        ) as CreateCartItemSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
}
