/*
 * Parcelable cart item option whose optional values may each nest further options, so one option
 * can form a tree.
 */
package ph.ixrabex.shakeysapp.domain.model.cart.cartitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartItemOption(
    val optionId: Int,
    val name: String,
    val description: String? = null,
    val isSuperCardExclusive: Boolean,
    val optionValues: List<CartItemOptionValue>? = null

) : Parcelable
