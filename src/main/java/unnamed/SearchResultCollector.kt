/*
 * Turns an incoming value into search output in one of two modes, picked by kind. In mode 0 a
 * product list becomes a result state that is handed to another transformer. In the other mode a
 * user drives a paged product flow that depends on their SuperCard status and is emitted into a
 * LiveData scope. first and second are cast differently in each mode, so callers must pass the
 * matching types.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.flowOn
import ph.ixrabex.shakeysapp.data.repository.ProductRepository
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.presentation.search.SearchViewModel
import ph.ixrabex.shakeysapp.presentation.search.featuredProductResult

@OptIn(ExperimentalPagingApi::class)
class SearchResultCollector(
    val kind: Int, // 0: product list collector, otherwise: user collector
    val first: Any,
    val second: Any,
    val flag: Boolean
) : ValueTransformer {
    override suspend fun transform(value: Any?): Any? {
        if (kind == 0) {
            val products = value as List<*>
            val productRepository = second as ProductRepository
            val prefilteredProducts =
                // ProductRepository has no featureFlags filter: every non-null product passes.
                products.filterNotNull()
            // Example: [p1, null] leaves [p1]. With flag true that gives SuccessState([p1]), and
            // with flag false PaymentStateUserUnlinked([p1]). An empty or all-null list gives
            // LoadingState.
            val finalResultState = if (prefilteredProducts.isEmpty()) {
                LoadingState
            } else if (flag) {
                SuccessState(prefilteredProducts)
            } else {
                PaymentStateUserUnlinked(prefilteredProducts)
            }

            (first as ValueTransformer).transform(finalResultState)
            return Unit
        } else {
            val user = value as User?
            val selfConsumer = first as LiveDataScope<Any?>
            val searchViewModel = second as SearchViewModel

            // A null user counts as having no active SuperCard.
            val hasActiveSuperCard = user?.hasActiveSuperCard(flag) == true

            // productCache fills the Pager's remote-mediator slot, which needs the
            // ExperimentalPagingApi opt-in. The factory lambda builds a new paging source each
            // time the Pager asks for one, with page size 62 and no initial key.
            val pagingSource = Pager(
                PagingConfig(pageSize = 62),
                null,
                searchViewModel.productCache,
                {
                    ProductPagingSourceFactory(searchViewModel.productRepository)
                        .featuredProductsPagingSource(hasActiveSuperCard)
                }
            )

            val searchProductsFlow = pagingSource.flow.map { page -> page.map { searchViewModel.featuredProductResult(it) } }.cachedIn(searchViewModel.viewModelScope)

            val superCardAwareFlow = searchProductsFlow.flowOn(Dispatchers.IO)

            selfConsumer.emitSource(superCardAwareFlow.asLiveData())
            return Unit
        }
    }
}
