/*
 * Serves order modes from a local cache and refreshes them from the remote service, all within one
 * flow. The flow first emits the non-pickup cached rows as an idle state, or an empty-cache marker
 * when there are none. If cached rows exist and the preference-backed timer under "order_mode_key"
 * has not expired, it re-emits them as success. Otherwise it fetches order types, maps each DTO to
 * the domain model and then to a cache entity, and replaces the cached rows. It then reads them
 * back with the same criteria and emits them. The mappers below handle each conversion step.
 */
package ph.ixrabex.shakeysapp.data.repository

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.platform.cache.ordermode.OrderModeCache
import ph.ixrabex.shakeysapp.domain.model.ordermode.OrderMode
import unnamed.CachedState as IdleState
import unnamed.EmptyCacheState
import unnamed.EmptyError
import unnamed.ErrorMessageHelper
import unnamed.ErrorState
import unnamed.OrderModeCacheEntity
import unnamed.OrderTypeApi
import unnamed.OrderTypeDto
import unnamed.SecurePreferencesManager
import unnamed.SuccessState

class OrderModeRepositoryImpl(
    private val orderModeCache: OrderModeCache,
    private val orderModeService: OrderTypeApi,
    private val orderModeEntityMapper: OrderModeEntityMapper,
    private val orderModeMapper: OrderModeMapper,
    private val cacheHelper: SecurePreferencesManager,
) {
    fun getOrderModes(criteria: String?) = flow<Any> {
        // Pickup is filtered out of both cache reads and the fetched list, so it never reaches
        // collectors.
        val localCache = (orderModeCache.getOrderModes(criteria) as List<OrderModeCacheEntity>)
            .filter { orderMode -> orderMode.code != "pickup" }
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
        if (localCache.isNotEmpty() && cacheHelper.isExpired(
                "order_mode_key",
                1,
                TimeUnit.MILLISECONDS
            ).not()
        ) {
            // Collectors therefore see the same cached list twice, first as idle and then as
            // success.
            emit(SuccessState(localCache.map { entity ->
                orderModeEntityMapper.toDomain(
                    entity
                )
            }))
        } else {
            // Stays null when the fetch or cache write throws, so the success emit at the end is
            // skipped on failure.
            var newCache: List<OrderMode>? = null
            try {
                val apiCache = orderModeService
                    .getOrderTypes(
                        "shakeys",
                        1
                    )
                    .filter { orderMode -> orderMode.type != "pickup" }
                    .map { entity -> orderModeMapper.toDomain(entity) }
                    .map { entity -> orderModeEntityMapper.toEntity(entity) }
                cacheHelper.encryptedPrefs.edit().remove("order_mode_key").apply()
                orderModeCache.database.deleteAndInsertOrderModes(ArrayList(apiCache))

                // Reading back through the cache applies the caller's criteria to the fresh rows,
                // which the fetched list itself was never filtered by.
                newCache = (orderModeCache.getOrderModes(criteria) as List<OrderModeCacheEntity>)
                    .filter { orderMode -> orderMode.code != "pickup" }
                    .map { entity -> orderModeEntityMapper.toDomain(entity) }
            } catch (throwable: Throwable) {
                // With no cached rows, the flow ends on EmptyError. With cached rows, it emits the
                // error state and then the cached list again as idle, so collectors finish on
                // usable data.
                if (localCache.isEmpty()) {
                    val error = ErrorMessageHelper.getFilteredError(
                        6,
                        "details",
                        throwable
                    )
                    emit(EmptyError(error))
                } else {
                    val error = ErrorMessageHelper.getFilteredError(
                        6,
                        "details",
                        throwable
                    )
                    emit(ErrorState(error))
                    emit(IdleState(localCache.map { orderModeEntityMapper.toDomain(it) }))
                }
            }
            newCache?.let { emit(SuccessState(it)) }
        }
    }

    suspend fun deleteCacheOrderMode() {
        return orderModeCache.database.deleteOrderModes()
    }
}

/** The cached order mode as the domain model and back; every field is copied as it is. */
class OrderModeEntityMapper {
    fun toDomain(e: OrderModeCacheEntity) =
        OrderMode(e.id, e.code, e.brand, e.shortName, e.description, e.imageUrl, e.imageUrlSelected, e.createdAt, e.updatedAt, e.isSingleSas)

    fun toEntity(m: OrderMode) =
        OrderModeCacheEntity(m.id, m.code, m.brand, m.shortName, m.description, m.imageUrl, m.imageUrlSelected, m.createdAt, m.updatedAt, m.isSingleSas)
}

/** An order type as the parameter service lists it, as the domain model: missing names become "". */
class OrderModeMapper {
    /**
     * Brand, image URLs, timestamps and the single flag come out null and description empty, so a
     * refresh stores cached rows without them.
     */
    fun toDomain(dto: OrderTypeDto) =
        OrderMode(dto.id, dto.code.orEmpty(), null, dto.shortName.orEmpty(), "", null, null, null, null, null)
}
