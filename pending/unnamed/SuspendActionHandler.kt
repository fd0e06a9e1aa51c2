/*
 * Packs several unrelated suspend callbacks into one ValueTransformer. The integer kind picks the
 * branch, and the three untyped slots hold that branch's captured objects, which are cast back on
 * use. Kind 0 passes the result of a.e over the query and firstArg to the receiver transformer.
 * Kind 1 reacts to a boolean on a ProductDetailViewModel. Kind 2 validates a pre-activation code
 * for the given user. Every branch returns Unit, and any kind not listed does nothing.
 */
package unnamed

import androidx.room.d
import androidx.room.util.a
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.ValidatePreActivationCodeUseCase
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel
import ph.ixrabex.shakeysapp.presentation.voucher.VoucherDetailsViewModel

class SuspendActionHandler(
  @JvmField
  val kind: Int,
  @JvmField
  val receiver: Any?,
  @JvmField
  val firstArg: Any?,
  @JvmField
  val secondArg: Any?
) : ValueTransformer {

  /** Handles [value] in the way selected by [kind]. */
  override suspend fun transform(value: Any?): Any? {
    when (kind) {
      0 -> {
        // The Set value is only type-checked; a value of another type throws ClassCastException.
        value as Set<*>
        val flow: ValueTransformer = receiver as ValueTransformer
        val db: d = firstArg as d
        val query: QueryBlock = secondArg as QueryBlock
        val result = a.e(query, db, true, false)
        flow.transform(result)
        return Unit
      }
      1 -> {
        value as Boolean
        receiver as ProductDetailViewModel
        // On true, an error goes to errorEvents when there is no current cart item, and to
        // cartUpdateEvents otherwise; errorMessage is posted in both cases.
        if (value) {
          if (receiver.cartItem.current() == null) {
            LiveDataUtils.postError(EmptyError(Throwable("")), receiver.errorEvents)
          } else {
            LiveDataUtils.postError(EmptyError(Throwable("")), receiver.cartUpdateEvents)
          }
          EventUtils.postUnit(Unit, receiver.errorMessage)
        } else {
          // On false, firstArg must be the Product and secondArg an ArrayList, or the casts throw.
          receiver.createOrUpdateCartItem(firstArg as Product, secondArg as ArrayList<*>)
        }
        return Unit
      }
      2 -> {
        value as User?
        val flow: ValueTransformer = receiver as ValueTransformer
        // A null user or a missing mobile number sends an EmptyError downstream, and the
        // repository is not called.
        if (value?.mobileNumberWithoutCode == null) {
          flow.transform(EmptyError(Throwable("")))
        } else {
          val useCase: ValidatePreActivationCodeUseCase = firstArg as ValidatePreActivationCodeUseCase
          val cards: List<*> = secondArg as List<*>
          // Each item emitted by the repository flow reaches the downstream transformer through
          // MappingCollector; collect suspends until the flow completes.
          useCase.superCardRepository.validatePreActivationCode(
              value.mobileNumberWithoutCode!!, value.email, value.firstName, value.lastName, value.birthDate, cards)
              .collect(MappingCollector(flow, 4))
        }
        return Unit
      }
      // Kind 3 (the empty-cart coupon validation result of VoucherDetailsViewModel) is built, in
      // ValidateVoucherForEmptyCartLambda.kt.
      else -> return Unit
    }
  }
}
