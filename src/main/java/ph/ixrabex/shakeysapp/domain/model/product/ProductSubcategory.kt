/*
 * Immutable data class that groups a list of products under one named subcategory, with an integer
 * sort order.
 */
package ph.ixrabex.shakeysapp.domain.model.product

data class ProductSubcategory(
    val id: Int,
    val name: String,
    val sortOrder: Int,
    val products: List<Product>
)
