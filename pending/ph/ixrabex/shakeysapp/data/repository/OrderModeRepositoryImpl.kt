package ph.ixrabex.shakeysapp.data.repository

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.platform.cache.ordermode.OrderModeCache
import unnamed.EmptyCacheState
import unnamed.EmptyError
import unnamed.EmptyMarker
import unnamed.ErrorMessageHelper
import unnamed.ErrorState
import unnamed.IdleState
import unnamed.Lock2
import unnamed.Logger2
import unnamed.OrderTypeApi
import unnamed.SuccessState

class OrderModeRepositoryImpl(
    private val orderModeCache: OrderModeCache,
    private val orderModeService: OrderTypeApi,
    private val orderModeEntityMapper: EmptyMarker,
    private val orderModeMapper: Lock2,
    private val cacheHelper: Logger2,
) {
    fun getOrderModes(criteria: String?) = flow<Any> {
        val localCache = orderModeCache.getOrderModes(criteria)
            .filter { orderMode -> orderMode.type != "pickup" }
        // Before any network call, the first emission is always IdleState with cached modes or
        // EmptyCacheState.
        if (localCache.isNotEmpty()) {
            emit(IdleState(localCache.map { entity ->
                orderModeEntityMapper.toDomain(
                    entity
                )
            }))
        } else {
            emit(EmptyCacheState)
        }

        // Serve the cached order modes while the cache has not expired
        if (localCache.isNotEmpty() && cacheHelper.isCacheExpired(
                "order_mode_key",
                1,
                TimeUnit.MILLISECONDS
            ).not()
        ) {
            emit(SuccessState(localCache.map { entity ->
                orderModeEntityMapper.toDomain(
                    entity
                )
            }))
        } else {
            try {
                val apiCache = orderModeService
                    .getOrderTypes(
                        "shakeys",
                        1
                    )
                    .filter { orderMode -> orderMode.type != "pickup" }
                    .map { entity -> orderModeMapper.toDomain(entity) }
                    .map { entity -> orderModeEntityMapper.toEntity(entity) }
                cacheHelper.remove("order_mode_key")
                orderModeCache.replaceOrderModes(apiCache)

                // Reads back from the cache after replacing it, so the criteria filter applies to
                // the fresh data instead of the whole API list.
                val newCache = orderModeCache.getOrderModes(criteria)
                    .filter { orderMode -> orderMode.type != "pickup" }
                    .map { entity -> orderModeEntityMapper.toDomain(entity) }
                emit(SuccessState(newCache))
            } catch (throwable: Throwable) {
                // With nothing cached, the failure ends the flow as EmptyError. With cached data,
                // ErrorState is followed by the cached modes again, so collectors end on usable
                // data.
                if (localCache.isEmpty()) {
                    val error = ErrorMessageHelper.toThrowableWithKey(
                        6,
                        "details",
                        throwable
                    )
                    emit(EmptyError(error))
                } else {
                    val error = ErrorMessageHelper.toThrowableWithKey(
                        6,
                        "details",
                        throwable
                    )
                    emit(ErrorState(error))
                    emit(IdleState(localCache.map { orderModeEntityMapper.toDomain(it) }))
                }
            }
        }
    }

    suspend fun deleteCacheOrderMode() {
        return orderModeCache.deleteOrderModes()
    }
}
