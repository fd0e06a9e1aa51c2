/*
 * Fetches news from promoService, maps the items to PromoV2 and reports one state through emit. An
 * empty response emits LoadingState, a non-empty one emits the list ordered by displayOrder, and
 * any throwable becomes EmptyError.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2
import unnamed.ErrorMessageHelper
import unnamed.EmptyError
import unnamed.ResultState as FlowState
import unnamed.LoadingState
import unnamed.ResponseMapper
import unnamed.SuccessState

internal suspend fun PromoRepository.getNews(emit: suspend (FlowState<List<PromoV2>>) -> Unit) {
    try {
        val response = promoService.getNews()
        if (response.isEmpty()) {
            emit(LoadingState)
        } else {
            val promoList = ResponseMapper.toPromos(response)
            // sortedBy is stable, so items with the same displayOrder keep their response order.
            val sortedPromoList = promoList.sortedBy { it.displayOrder }
            emit(SuccessState(sortedPromoList))
        }
    } catch (throwable: Throwable) {
        emit(EmptyError(
            throwable = ErrorMessageHelper.getFilteredError(6, "message", throwable)
        ))
    }
}
