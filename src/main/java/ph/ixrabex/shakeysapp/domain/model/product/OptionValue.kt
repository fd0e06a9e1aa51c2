/*
 * Parcelable data record for one value of a product option, holding its price, default flag and
 * optional nested ProductOption sub-options, which stay reassignable after construction.
 */
package ph.ixrabex.shakeysapp.domain.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionValue(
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
    var subOptions: List<ProductOption>? = null,
) : Parcelable
