/*
 * Streams one promo or news item's detail by id, and turns any upstream failure into an ErrorState
 * emission.
 */
package ph.ixrabex.shakeysapp.domain.usecase.promo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import unnamed.ErrorMessageHelper
import unnamed.ErrorState

fun PromoOrNewsDetailUseCase.getPromoOrNewsDetail(id: Int): Flow<Any?> = flow {
    emitAll(promoRepository.getPromoOrNewsDetail(id))
}.catch { e ->
    emit(ErrorState(ErrorMessageHelper.getFilteredError(6, "message", e)))
}
