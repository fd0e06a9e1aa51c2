package ph.ixrabex.shakeysapp.domain.model.product.productavailability

/**
 * Represents a single exclusion rule for a product
 *
 * @property id Unique identifier for the exclusion rule
 * @property storeCode The unique identifier of the store where the product is excluded
 * @property itemCode The product's item code that is excluded
 * @property updatedAt Last update timestamp of the exclusion rule
 * @property createdAt Creation timestamp of the exclusion rule
 * @property status Status of the exclusion rule
 * @property cartItemId Optional ID for cart item tracking
 * @property productName Optional product name for display purposes
 * @property recipientName Optional recipient label for the item
 */
data class ProductExclusion(
    val id: Int,
    val storeCode: String? = null,
    val itemCode: String? = null,
    val updatedAt: String? = null,
    val createdAt: String? = null,
    val status: String? = null,
    var cartItemId: Int? = null,
    var productName: String? = null,
    var recipientName: String? = null
)
