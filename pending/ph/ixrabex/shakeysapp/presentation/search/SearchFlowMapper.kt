/*
 * Wraps a downstream collector so that each page of UiProduct items becomes ItemDetails, marked
 * with favourites from the view model's current SKU set, before it is re-emitted.
 */
package ph.ixrabex.shakeysapp.presentation.search

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

/** Maps each paging page before passing it on; [kind] 0 is featured products, otherwise searched products. */
class SearchFlowMapper(
    val upstream: FlowCollector<PagingData<ItemDetails>>,
    val viewModel: SearchViewModel,
    val kind: Int
) : FlowCollector<PagingData<ProductUiModel.UiProduct>> {
    override suspend fun emit(value: PagingData<ProductUiModel.UiProduct>) {
        when (kind) {
            // A null favourites value, as before skuFavorites first emits, leaves every item
            // marked as not favourite.
            0 -> upstream.emit(value.map { product ->
                ItemDetails(
                    result = product,
                    isFavorite = viewModel.skuFavorites.value?.contains(product.sku) == true,
                )
            })

            else -> upstream.emit(value.map { product ->
                product.toSearchedItemDetails(viewModel.skuFavorites.value)
            })
        }
    }
}
