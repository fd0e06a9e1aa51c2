/*
 * Describes one product option and nests its option values and sub-option values as lists of
 * OptionValueCacheEntity. Only id, name, createdAt, isRequired, optionType, optionDisplayType and
 * isSuperCardExclusive have no default, so callers must supply them.
 */
package ph.ixrabex.shakeysapp.platform.cache.product.models

/**
 * optionValues is the only var, so it can be replaced after construction, and the new value counts
 * in equals and hashCode.
 */
data class ProductOptionCacheEntity(
        val id: Int,
        val name: String,
        val product: Int? = null,
        val quantity: Int? = null,
        val itemCode: String? = null,
        val createdAt: String,
        val isFreeBee: Boolean? = null,
        val inFreeBies: Boolean? = null,
        val sortOrder: Int? = null,
        val updatedAt: String? = null,
        val description: String? = null,
        val freebiesOf: List<Int>? = null,
        val isRequired: Boolean,
        val optionType: String,
        val optionDisplayType: String,
        val isSuperCardExclusive: Boolean,
        val productOptionValueId: Int? = null,
        var optionValues: List<OptionValueCacheEntity>? = null,
        val subOptionValues: List<OptionValueCacheEntity>? = null
)
