package unnamed

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ph.ixrabex.shakeysapp.R

// The promo details screen's view bindings (fragment_promo_details.xml), built by hand in
// PromoDetailsFragment.onCreateView.

/** View binding's "Missing required view" throw. */
typealias ExceptionUtils = AnimationCallbackHelper

/** The bottom bar: price, quantity, share/back icons and the add button. */
class CartButtonBinding(val root: View) {
    val productPrice: TextView = root.findViewById(R.id.promo_cart_price)
    val quantityText: TextView = root.findViewById(R.id.promo_cart_quantity)
    val decrementButton: View = root.findViewById(R.id.promo_cart_minus)
    val incrementButton: View = root.findViewById(R.id.promo_cart_plus)
    val shareIcon: ImageView = root.findViewById(R.id.promo_cart_share)
    val backIcon: ImageView = root.findViewById(R.id.promo_cart_back)
    val addButton: MaterialButton = root.findViewById(R.id.promo_cart_add)
    /** The handlers' names for the bar and its add button. */
    val container get() = root
    val addToCartButton get() = addButton

    companion object {
        @JvmStatic fun bind(view: View) = CartButtonBinding(view)
    }
}

/** The product section: its layout, quantity and special instructions. */
class SectionBinding(val root: View) {
    val layout: View get() = root
    val quantity: TextView = root.findViewById(R.id.promo_section_quantity)
    val instructions2: EditText = root.findViewById(R.id.promo_section_instructions)

    fun specialInstructions() = instructions2.text?.toString().orEmpty()

    companion object {
        @JvmStatic fun bind(view: View) = SectionBinding(view)
    }
}

/** The product's price panel, under the names of the promo details observers. */
class InfoPanelBinding(
    val promoPriceGroup: Group,
    val regularPriceGroup: Group,
    val productImage: ImageView,
    val priceContainer: ConstraintLayout,
    val originalPriceText: TextView,
    val descriptionText: TextView,
    val priceText: TextView,
    val nameText: TextView,
    val priceDisplayText: TextView,
    val savingsText: TextView,
    @Suppress("UNUSED_PARAMETER") kind: Int,
)

class PromoDetailBinding(
    val root: ConstraintLayout,
    val cartButton: CartButtonBinding,
    val actionButton: Button,
    val detailsHolder: SectionBinding,
    val headerImage: ImageView,
    val infoPanel: InfoPanelBinding,
    val banner: ImageView,
    val optionsList: RecyclerView,
    val layoutContainer: ConstraintLayout,
    val scrollView: NestedScrollView,
    val title: MaterialTextView,
    @JvmField val descriptionView: MaterialTextView,
    val validity: MaterialTextView,
    val terms: MaterialTextView,
) {
    /** The bottom bar, which the screen pads and grows. */
    val footer get() = cartButton.root
}

// The observers' names for the binding's parts (they read it through the fragment's nullable field).
val PromoDetailBinding?.titleText get() = this!!.title
val PromoDetailBinding?.descriptionText get() = this!!.descriptionView
val PromoDetailBinding?.validityText get() = this!!.validity
val PromoDetailBinding?.termsText get() = this!!.terms
val PromoDetailBinding?.bannerImage get() = this!!.banner
val PromoDetailBinding?.topContainer get() = this!!.layoutContainer
val PromoDetailBinding?.placesHolder get() = this!!.infoPanel
val PromoDetailBinding?.promoDetailsGroup get() = this!!.detailsHolder.root
val PromoDetailBinding?.ctaContainer get() = this!!.cartButton.root
val PromoDetailBinding?.contentLayout get() = this!!.cartButton

/** The screen's view lookups: a view of the layout, or null when it has none. */
object PromoViewFinder {
    fun findChild(rootView: View, id: Int): View? = rootView.findViewById(id)
}
