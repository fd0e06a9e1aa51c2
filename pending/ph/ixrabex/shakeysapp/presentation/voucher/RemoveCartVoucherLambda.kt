@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ph.ixrabex.shakeysapp.presentation.voucher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import unnamed.BinaryFunction
import unnamed.CloseEvent
import unnamed.CoroutineScopeHolder
import unnamed.Logger2
import unnamed.emitUx

@DebugMetadata(
    className = "ph.ixrabex.shakeysapp.presentation.voucher.VoucherDetailsViewModel\$removeCartVoucher\$2",
    sourceFile = "VoucherDetailsViewModel.kt",
    lineNumbers = [203],
    methodName = "invokeSuspend",
    version = 2
)
/**
 * Coroutine body for removeCartVoucher with one suspension point, the voucher update. Label 1
 * resumes after it.
 */
internal class RemoveCartVoucherLambda(
    val outerViewModel: VoucherDetailsViewModel,
    val cart: Cart,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), BinaryFunction {

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val getResult = COROUTINE_SUSPENDED
        val currentLabel = this.label
        val currentViewModel = outerViewModel

        // label holds the suspension point to resume from
        when (currentLabel) {
            0 -> {
                result.throwOnFailure()
                val resourceProvider = currentViewModel.resourceProvider
                val id = cart.id
                // A cart with no vouchers is passed as an empty list, never null.
                val cartVouchers = cart.cartVouchers ?: emptyList()
                // With no current voucher details, or a null couponCode, an empty code is passed.
                val couponCode =
                    (currentViewModel.voucherDetailsEvent.value as VoucherDetails?)?.couponCode ?: ""
                this.label = 1
                if (resourceProvider.updateVouchersExcluding(id, cartVouchers, couponCode, this) === getResult) {
                    return getResult
                }
            }

            1 -> result.throwOnFailure()
            else -> {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Reached on both the direct and resumed paths, only after the update returned without
        // throwing. A failure rethrown by throwOnFailure skips closing the loading state.
        emitUx(
            CloseEvent,
            currentViewModel.loadingMutable
        )

        return Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = completion as Continuation<Any?>
        return RemoveCartVoucherLambda(outerViewModel, cart, cont)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScopeHolder?, completion as Continuation<*>) as RemoveCartVoucherLambda)
            .invokeSuspend(Result.success(Unit))
    }

}
