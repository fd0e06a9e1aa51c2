/*
 * Holds the state of a suspended getAllCartItems call on VoucherDetailsViewModel, keeping the cart
 * and the isCheckout flag in fields. invokeSuspend records the resumed result and flags the label,
 * then re-enters getAllCartItems with a null cart, 0 and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ph.ixrabex.shakeysapp.presentation.voucher

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import ph.ixrabex.shakeysapp.domain.model.cart.Cart

@DebugMetadata(
    className = "ph.ixrabex.shakeysapp.presentation.voucher.VoucherDetailsViewModel",
    sourceFile = "VoucherDetailsViewModel.kt",
    lineNumbers = [216, 223],
    methodName = "getAllCartItems",
    version = 2
)
internal class GetAllCartItemsContinuation(
    val outerViewModel: VoucherDetailsViewModel,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    lateinit var cart: Cart

    var isCheckout: Boolean = false

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // the sign bit marks the call as a resumption of this continuation
        this.label = this.label or Int.MIN_VALUE
        return outerViewModel.getAllCartItems(null, 0, this)
    }
}
