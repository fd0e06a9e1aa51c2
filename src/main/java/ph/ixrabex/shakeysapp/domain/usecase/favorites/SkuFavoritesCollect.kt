package ph.ixrabex.shakeysapp.domain.usecase.favorites

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

import unnamed.EmptyError
import unnamed.toThrowableWithKey

fun skuFavoritesFlow(useCase: SkuFavoritesUseCase): Flow<Any?> = flow { collectSkuFavorites(useCase) }

suspend fun FlowCollector<Any?>.collectSkuFavorites(useCase: SkuFavoritesUseCase) {
    try {
        useCase.customerRepository.getCacheUserProfile().collect(GetSkuFavoritesCollector(this,useCase))
    } catch (e: Throwable) {
        // A collector that stops early (first()) aborts the flow; that is passed on, not replaced.
        if (e is kotlinx.coroutines.CancellationException) throw e
        // Any failure while collecting the cached profile, including one thrown downstream, ends
        // the flow with a single EmptyError.
        emit(EmptyError(toThrowableWithKey(6, "details", e)))
    }

}
