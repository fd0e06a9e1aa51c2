/*
 * Loads one promo or news item by id directly from promoService.api and maps it with
 * ResponseMapper.toPromo. IdleState is emitted before the request, then either SuccessState with
 * the item or EmptyError built from the caught throwable.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2
import unnamed.EmptyError
import unnamed.ErrorMessageHelper
import unnamed.ResultState as FlowState
import unnamed.IdleState
import unnamed.ResponseMapper
import unnamed.SuccessState

internal suspend fun PromoRepository.getPromoOrNewsDetail(
    promoId: Int,
    emit: suspend (FlowState<PromoV2>) -> Unit
) {
    emit(IdleState)
    try {
        val promoDetail = ResponseMapper.toPromo(promoService.api.getPromoOrNewsDetail(promoId))
        emit(SuccessState(promoDetail))
    } catch (throwable :Throwable) {
        emit(EmptyError(ErrorMessageHelper.getFilteredError(6, "message", throwable)))
    }
}
