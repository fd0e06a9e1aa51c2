package unnamed

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysProductCardView

/** The child views of a product card (layout view_product_card). */
class ProductCardViews(
    @JvmField val buyOneTakeOneIcon: ImageView,
    @JvmField val favoriteButton: ImageButton,
    @JvmField val productImage: ImageView,
    @JvmField val newLabel: TextView,
    @JvmField val superCardIcon: ImageView,
    @JvmField val contentLayout: ConstraintLayout,
    @JvmField val currencyText: TextView,
    @JvmField val descriptionText: TextView,
    @JvmField val nameText: TextView,
    @JvmField val priceText: TextView,
    @JvmField val priceLabelText: TextView,
) {
    /**
     * The card's favourite button: the icon flips at once, and the card's listener gets the
     * product with its favourite flag from before the tap.
     */
    class FavoriteClick(private val views: ProductCardViews, private val card: ShakeysProductCardView) : View.OnClickListener {
        override fun onClick(view: View) {
            val favorite = card.skuFavorites.contains(card.product?.sku)
            views.favoriteButton.setImageResource(if (favorite) 2131231146 else 2131231147)
            val listener = card.favoriteClickListener ?: return
            listener.invoke(card.product!!, favorite)
        }
    }
}
