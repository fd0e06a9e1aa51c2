/*
 * Posts one product to productDetailResponse for the detail screen, asking the repository to build
 * the combo detail, tied to the edited-item scope, when the product is a bundle combo.
 */
package ph.ixrabex.shakeysapp.presentation.menu.productdetail

import androidx.lifecycle.LiveDataScope
import unnamed.GuestSuccess

// Retrieves a product by [productId] and populates the product detail state.
internal suspend fun <T> ProductDetailViewModel.productLookupBlock(
    editedItemScope: LiveDataScope<T>,
    productId: Int?,
) {
    // A null productId is looked up as -1, and a null product from the flow posts nothing.
    productRepository.repository.getProductById(productId ?: -1).collect { product ->
        product?.let {
            if (it.isBundleCombo) {
                productDetailResponse.value = productRepository.repository
                    .getDetailForCombo(product, editedItemScope)
            } else {
                productDetailResponse.value = GuestSuccess(product)
            }
        }
    }
}
