package unnamed

import ph.ixrabex.shakeysapp.domain.model.product.Product

/** A product row of the menu's product list, under the subcategory it is listed in (if any). */
data class ProductItem(val categoryId: Int?, @JvmField val product: Product?) {
    constructor(product: Product?) : this(null, product)
}
