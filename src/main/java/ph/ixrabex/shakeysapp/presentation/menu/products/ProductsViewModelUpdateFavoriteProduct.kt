/*
 * Saves a product's favourite flag, then publishes a one-shot Event with the product only when the
 * flag was cleared.
 */
package ph.ixrabex.shakeysapp.presentation.menu.products

import ph.ixrabex.shakeysapp.domain.model.product.Product
import unnamed.Event

internal suspend fun ProductsViewModel.updateFavoriteProduct(
            product: Product,
            favorite: Boolean
        ) {
            addFavoriteProductUseCase.updateFavoriteProduct(
                product,
                favorite,
            )
            // Adding a favourite emits nothing here.
            if (!favorite) {
                removedFavoriteProductState.setValue(
                    Event(product)
                )
            }
        }
