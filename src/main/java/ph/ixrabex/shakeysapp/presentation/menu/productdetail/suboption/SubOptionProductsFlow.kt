/*
 * Collects product details for the view model's productId, or -1 when unset, and lets
 * SubOptionCollector turn each product into result states for this LiveData.
 */
package ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption

import androidx.lifecycle.LiveDataScope
import ph.ixrabex.shakeysapp.domain.model.product.OptionValue
import unnamed.ResultState
import unnamed.SubOptionProductsViewModel

internal suspend fun LiveDataScope<ResultState<List<OptionValue>>>.collectSubProducts(
    viewModel: SubOptionProductsViewModel
) {
    val productId = viewModel.productId.value  ?: -1
    viewModel.repository.getProductDetail(productId).collect(SubOptionCollector(this,viewModel))
}
