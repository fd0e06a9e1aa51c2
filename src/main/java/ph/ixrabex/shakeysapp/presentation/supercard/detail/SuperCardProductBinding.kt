/*
 * Holds typed references to the buy-a-card screen's views and the small pieces built around them.
 * CartButtonBinding.bind finds the bottom bar's views by id, and ProductRecyclerBinding gives each
 * of its three lists a LinearLayoutManager as soon as it is built. BenefitsAdapter builds its rows
 * in code rather than from a layout, and ToolbarContent puts the Compose tier header into a
 * ComposeView. The top-level functions wrap FragmentNavUtils results, untyped event observation
 * and NavHostFragment navigation for callers.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysHelperCardGuestView
import unnamed.BannerBinding
import unnamed.EventObserver
import unnamed.EventWrapper
import unnamed.FragmentNavUtils
import unnamed.SuperCardRow

/** The buy-a-card screen's view binding (fragment_super_card_product), as SuperCardProductFragment builds it. */
class FragmentBenefitsBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val superCardDetailContainer: CartButtonBinding,
    @JvmField val infoButton: ImageView,
    @JvmField val composeView: ComposeView,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val productLists: ProductRecyclerBinding,
    @JvmField val bannerBinding: BannerBinding,
    @JvmField val helperCardGuestView: ShakeysHelperCardGuestView,
) {
    /** The names SuperCardProductHandler reads them by. */
    @JvmField val recyclersLayout = productLists
    /**
     * Both names hold the same objects, so a change made through either name affects the same
     * views.
     */
    @JvmField val cartButtonLayout = superCardDetailContainer
}

/** The bottom bar of the screen: quantity, add-to-cart (with the price) and the product-details button. */
class CartButtonBinding(
    @JvmField val root: View,
    @JvmField val quantityMinus: View,
    @JvmField val quantityPlus: View,
    @JvmField val quantityText: TextView,
    @JvmField val primaryButton: Button,
    @JvmField val secondaryButton: Button,
) {
    /**
     * Aliases that hold the same view objects as quantityText, primaryButton and secondaryButton.
     */
    @JvmField val countText = quantityText
    @JvmField val priceButton = primaryButton
    @JvmField val actionButton = secondaryButton

    companion object {
        @JvmStatic
        fun bind(view: View) = CartButtonBinding(
            view, view.findViewById(R.id.sc_quantity_minus), view.findViewById(R.id.sc_quantity_plus),
            view.findViewById(R.id.sc_quantity_text), view.findViewById(R.id.sc_primary_button), view.findViewById(R.id.sc_secondary_button),
        )
    }
}

/** The three benefit lists of the screen (layout_product_lists). */
class ProductRecyclerBinding(
    @JvmField val firstList: RecyclerView,
    @JvmField val secondList: RecyclerView,
    @JvmField val thirdList: RecyclerView,
) {
    /**
     * Getters that return the same lists as the constructor fields on every read.
     */
    val firstRecycler get() = firstList
    val secondRecycler get() = secondList
    val thirdRecycler get() = thirdList

    /**
     * Each list gets a LinearLayoutManager from its own context at construction, so callers only
     * need to set an adapter. A RecyclerView with no layout manager lays out nothing.
     */
    init {
        listOf(firstList, secondList, thirdList).forEach { it.layoutManager = LinearLayoutManager(it.context) }
    }
}

/** Rows of one benefit list: icon, title, description and an optional footnote. */
class BenefitsAdapter : RecyclerView.Adapter<BenefitsAdapter.Holder>() {
    /**
     * Starts empty, so getItemCount is 0 until submitItems runs.
     */
    private var items: List<SuperCardRow> = emptyList()

    class Holder(val view: LinearLayout) : RecyclerView.ViewHolder(view)

    /**
     * Replaces the whole list and redraws every row; there is no diffing, so a change to one row
     * rebinds all of them.
     */
    fun submitItems(rows: List<SuperCardRow>) {
        items = rows
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Children are added in a fixed order, with the image at 0 and the three texts at 1 to 3.
     * onBindViewHolder reads them by those indices, so the two must change together.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
        row.addView(ImageView(parent.context))
        repeat(3) { row.addView(TextView(parent.context)) }
        return Holder(row)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        (holder.view.getChildAt(0) as ImageView).setImageResource(item.icon)
        (holder.view.getChildAt(1) as TextView).text = item.title
        (holder.view.getChildAt(2) as TextView).text = item.description
        (holder.view.getChildAt(3) as TextView).apply {
            text = item.note
            // Visibility is set on every bind, in both directions, because a recycled row may
            // still show the previous item's note. A null note removes the text with GONE.
            visibility = if (item.note == null) View.GONE else View.VISIBLE
        }
    }
}

/** The tier header above the lists: the card's name and its label, on the tier's background. */
class ToolbarContent(
    private val background: Int,
    private val flags: Int,
    private val fragment: SuperCardProductFragment,
    private val tier: String,
    private val tierLabel: String,
) {
    /**
     * The background is set on the ComposeView itself, behind the composed texts; calling this
     * again replaces both.
     */
    fun setContentOf(view: ComposeView) {
        view.setBackgroundResource(background)
        view.setContent { SuperCardTierHeader(tier, tierLabel) }
    }
}

@Composable
fun SuperCardTierHeader(tier: String, tierLabel: String) {
    // Two stacked texts, tier above tierLabel, with no styling of their own.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        BasicText(tier)
        BasicText(tierLabel)
    }
}

/** The results other screens put for this one under [key], untyped. */
fun Fragment.getNavigationResult(key: String): MutableLiveData<Any?>? = FragmentNavUtils.getNavigationResult(this, key)

/** Observes a view model's one-time events that it exposes untyped. */
@Suppress("UNCHECKED_CAST")
fun LiveData<Any>.observe(owner: LifecycleOwner, observer: EventObserver<*>) =
    (this as LiveData<EventWrapper<Any?>?>).observe(owner, observer as EventObserver<Any?>)

/** Navigates from [fragment] with [directions]. */
fun navigateTo(fragment: Fragment, directions: androidx.navigation.NavDirections) =
    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(directions)
