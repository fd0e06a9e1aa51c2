/*
 * Describes one selectable option value with its price, images, default flag and ordering.
 */
package ph.ixrabex.shakeysapp.platform.cache.product.models

/**
 * Only price, name and isDefault lack defaults; subOptions lets a value carry its own nested
 * options.
 */
data class OptionValueCacheEntity(
    val id: Int? = null,

    val productId: Int? = null,

    val price: Double,

    val imageUrl: String? = null,

    val imageUrlSelected: String? = null,

    val name: String,

    val description: String? = null,

    val isDefault: Boolean,

    val sortOrder: Int? = null,

    val productOptionId: Int? = null,

    val subOptions: List<ProductOptionCacheEntity>? = null,
)
