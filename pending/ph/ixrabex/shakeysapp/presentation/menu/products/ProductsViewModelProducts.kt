package ph.ixrabex.shakeysapp.presentation.menu.products

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity

@OptIn(ExperimentalPagingApi::class)
internal suspend fun ProductsViewModel.loadProducts(
        category: Category?,
        scope: LiveDataScope<ListTaskResource<PagingData<ProductCacheEntity>>>
    ) {
        // A null category or a null code falls through to the remote-mediated pager below.
        category?.code?.let { superCardUser ->
            userSessionStore.getUser().collect {
                val products = productRepository.getProductsByCategory(
                    category = superCardUser,
                    exclusivePromoEnabled = it?.isExclusivePromoEnabled() ?: false,
                )
                scope.emitSource(
                    products.cachedIn(viewModelScope)
                        .map { result -> ListTaskResource.success(result) }
                        .asLiveData()
                )
            }
        } ?: run {
            // If the saved-state flag is absent, it defaults to false.
            val isExclusive = savedStateHandle.get<Boolean>("is_exclusive_promo") ?: false
            val pager = Pager(PagingConfig(pageSize = 62), remoteMediator = productsRemoteMediator) {
                ProductPagingSource(this)
            }
            val products = pager.flow.map { value ->
                ProductsPagingMapper(value, isExclusive)
            }.cachedIn(viewModelScope)
                .distinctUntilChanged { old, new -> old === new }
                .map { result -> ListTaskResource.success(result) }
            scope.emitSource(products.asLiveData())
        }
    }
