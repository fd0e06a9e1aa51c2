/*
 * Emits promos for each cached user profile through PromoUserCollector's promos path.
 * superCardOnly is passed on unchanged, and failures are emitted as an ErrorState.
 */
package ph.ixrabex.shakeysapp.domain.usecase.promo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ErrorMessageHelper
import unnamed.ErrorState

fun PromosUseCase.getPromos(superCardOnly: Boolean): Flow<Any?> = flow {
    try {
        customerRepository.getCacheUserProfile()
            .collect(PromoUserCollector(this@flow, this@getPromos, superCardOnly, 1))
    } catch (e: Throwable) {
        emit(ErrorState(ErrorMessageHelper.getFilteredError(6, "message", e)))
    }
}
