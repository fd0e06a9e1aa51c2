/*
 * Fetches promos, orders them by displayOrder and flattens them. Each promoV2Details entry that
 * passes the super card filter yields its own PromoV2 holding that detail in promoDetail.
 * IdleState comes first. An empty response then emits LoadingState, otherwise one SuccessState
 * with the flattened list, and a throwable becomes EmptyError.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2
import unnamed.EmptyError
import unnamed.ErrorMessageHelper
import unnamed.ResultState as FlowState
import unnamed.IdleState
import unnamed.LoadingState
import unnamed.ResponseMapper
import unnamed.SuccessState

internal suspend fun PromoRepository.getPromos(
    superCardOnly : Boolean,
    emit: suspend (FlowState<List<PromoV2>?>) -> Unit
) {
    emit(IdleState)
    try {
        val response = promoService.getPromos()
        if (response.isEmpty()) {
            emit(LoadingState)
        } else {
            val promoList = ResponseMapper.toPromos(response).sortedBy { it.displayOrder }
            val filterPromoList = mutableListOf<PromoV2>()
            // Each detail that passes the super card filter becomes its own promo entry
            promoList.forEach { promoDetail ->
                promoDetail.promoV2Details?.forEach { promo ->
                    val includeSuperCard = ((!promoDetail.superCardExclusive && (promoDetail.superCardExclusive || promo.productCounterPart)).not())
                    val filterSuperCard = (superCardOnly && includeSuperCard)
                    val filterPromo = if (superCardOnly) filterSuperCard else true
                    if (filterPromo) {
                        // The promo is updated before copy(), so each added entry is made while
                        // promoDetail holds the current detail. A promo with null details adds
                        // nothing.
                        promoDetail.promoDetail = promo
                        filterPromoList.add(promoDetail.copy())
                    }
                }
            }


            emit(SuccessState(filterPromoList))
        }

    } catch (throwable: Throwable) {
        emit(EmptyError(
            throwable = ErrorMessageHelper.getFilteredError(6, "message", throwable)
        ))
    }
}
