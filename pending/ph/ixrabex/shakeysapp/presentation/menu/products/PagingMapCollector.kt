/*
 * Adapts each page of products before passing it to the upstream collector, and the shared flag
 * picks which of two transformations is applied.
 */
package ph.ixrabex.shakeysapp.presentation.menu.products

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.Product

class PagingMapCollector(
    private val upstream: FlowCollector<PagingData<Any>>,
    private val shared: Boolean,
    private val viewModel: ProductsViewModel
) : FlowCollector<PagingData<Product>> {

    /**
     * When shared, each product is replaced by its exclusive variant if that is non-null and then
     * passed through ExclusiveViewModelMapper. Otherwise items are kept and ExclusiveTransformer
     * inserts separators between neighbours.
     */
    override suspend fun emit(value: PagingData<Product>) = if (shared) {
        val mapped = value.map { entity -> entity.exclusive ?: entity }
            .map(ExclusiveViewModelMapper(viewModel))
        upstream.emit(mapped)
    } else {
        val transform = ExclusiveTransformer(viewModel)
        val mapped = value.insertSeparators(transform)
        upstream.emit(mapped)
    }

}
