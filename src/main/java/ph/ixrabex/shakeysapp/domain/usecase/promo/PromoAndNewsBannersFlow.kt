/*
 * Emits promo and news banners for each cached user profile through PromoUserCollector, and emits
 * an ErrorState instead of throwing on failure.
 */
package ph.ixrabex.shakeysapp.domain.usecase.promo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import unnamed.ErrorMessageHelper
import unnamed.ErrorState

fun PromoAndNewsBannersUseCase.getPromoAndNewsBanners(): Flow<Any?> = flow {
    try {
        // An empty or null super card status counts as false.
        val superCardOnly = recommendationSource.superCardStatus().firstOrNull() ?: false
        customerRepository.getCacheUserProfile()
            .collect(PromoUserCollector(this@flow, this@getPromoAndNewsBanners, superCardOnly, 0))
    } catch (e: Throwable) {
        emit(ErrorState(ErrorMessageHelper.getFilteredError(6, "message", e)))
    }
}
