/*
 * Emits the menu's product list into a LiveData builder scope. A category with an id yields, for
 * each cached user profile, that subcategory's products packed into one PagingData. Otherwise a
 * Pager reads active, currently valid super card exclusives from the Room product table, with
 * productSyncRemoteMediator as its remote mediator, and maps each row to a ProductItem. Both paths
 * cache the paging stream in viewModelScope and wrap each emission in SuccessState.
 */
package ph.ixrabex.shakeysapp.presentation.menu.products

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import androidx.room.RoomRawQuery
import unnamed.ProductLiveData
import unnamed.SuccessState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity

@OptIn(ExperimentalPagingApi::class)
internal suspend fun ProductsViewModel.loadProducts(
        category: Category?,
        scope: LiveDataScope<Any?>
    ) {
        // Only a null category or a null id reaches the run branch.
        category?.id?.let { superCardUser ->
            logEventUseCase.repository.getCacheUserProfile().collect {
                // Turns the super card exclusive mode on or off for this user (the unlock dialog);
                // its answer decides whether the category's exclusives are listed
                // (CategoryProductsCollector).
                val showSuperCardExclusive = shouldShowSuperCardExclusive(category, it)
                val products = productRepository.getProductsBySubcategory(
                    superCardUser,
                    true,
                    !showSuperCardExclusive,
                ).map { list -> PagingData.from(list) }
                // Each profile emission calls emitSource again, replacing the previous source, so
                // the latest profile decides the list.
                scope.emitSource(
                    products.cachedIn(viewModelScope)
                        .map { result -> SuccessState(result) }
                        .asLiveData()
                )
            }
        } ?: run {
            val isExclusive = savedStateHandle.get<Boolean>("is_exclusive_promo") ?: false
            val pager = Pager(PagingConfig(pageSize = 62), remoteMediator = productSyncRemoteMediator) {
                val dao = productRepository.cacheDataSource.productDao
                // Binds 1 to isSuperCardExclusive; a row with no endsAt never expires by date, and
                // one whose startsAt is later than local now stays hidden.
                ProductLiveData(RoomRawQuery("SELECT * FROM product WHERE isSuperCardExclusive = ? AND status = 'active' AND (endsAt is NULL OR datetime(endsAt) > datetime('now','localtime')) AND datetime(startsAt) <= datetime('now','localtime') ORDER BY name") { it.bindLong(1, 1L) }, dao, dao.database, arrayOf("product"), 1)
            }
            // The identity comparison below drops re-emissions of the same PagingData object.
            val products = pager.flow.map { value ->
                value.map { superCardExclusiveItem(it) }
            }.cachedIn(viewModelScope)
                .distinctUntilChanged { old, new -> old === new }
                .map { result -> SuccessState(result) }
            scope.emitSource(products.asLiveData())
        }
    }
