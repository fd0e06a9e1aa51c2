/*
 * Parcelable price record for a product and a list of option value ids, with quantity defaulting
 * to 1.
 */
package ph.ixrabex.shakeysapp.domain.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionValuePricing(
    val id: Int,
    val product: Int,
    val price: Double,
    var quantity: Int = 1,
    val productOptionValues: List<Int>
): Parcelable
