/*
 * Parcelable choice within an option, with an optional price and suboptions that nest back into
 * CartItemOption to any depth.
 */
package ph.ixrabex.shakeysapp.domain.model.cart.cartitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartItemOptionValue(
    val optionValueId: Int,
    val name: String,
    val description: String? = null,
    val price: Double? = null,
    val suboptions: List<CartItemOption>? = null,

) : Parcelable
