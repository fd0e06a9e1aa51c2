/*
 * Data class for one option value linked to a product by productId, with its price, default flag,
 * creation and update timestamps, and optional description and image. It can also hold its own
 * list of ProductOption entries, which defaults to null.
 */
package ph.ixrabex.shakeysapp.domain.model.product.suboption

import ph.ixrabex.shakeysapp.domain.model.product.ProductOption

data class SubProductOptionValue(
    val id: Int,
    val productId: Int,
    val name: String,
    val price: Double,
    val isDefault: Boolean,
    val description: String? = null,
    val imageUrl: String? = null,
    val createdAt: String,
    val updatedAt: String,
    val productOptions: List<ProductOption>? = null
)
