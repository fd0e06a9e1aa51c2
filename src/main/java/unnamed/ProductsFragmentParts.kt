package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import ph.ixrabex.shakeysapp.domain.model.product.ProductSubcategory
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment

/** The products screen's Hilt base under the name the screen uses. */
typealias InjectedFragment<T> = HiltProductsFragment<T>

/** Keeps the app bar's offset for the toolbar fade. */
class AppBarOffsetListener(private val fragment: ProductsFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        fragment.totalScrollRange = verticalOffset
        fragment.updateToolbarAlpha()
    }
}

/** Fades the toolbar as the product list scrolls. */
class RecyclerScrollListener(private val fragment: ProductsFragment, val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.updateToolbarAlpha()
    }
}

/** Hands each observed value to a callback. */
class ObserverAdapter(private val callback: (Any?) -> Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}

/** Runs a function when the list differ has committed. */
class RunnableAdapter(private val action: () -> Any?, val kind: Int) : Runnable {
    override fun run() {
        action()
    }
}

/** Once the sections are shown, fills the subcategory strip with them and selects the first. */
class SectionsCommittedAction(val kind: Int, private val subcategories: List<ProductSubcategory>, private val fragment: ProductsFragment) : () -> Any? {
    override fun invoke(): Any? {
        val sorted = subcategories.sortedWith(SubcategoryComparator(13))
        fragment.categoryAdapter.submitList(sorted)
        fragment.categoryAdapter.selectCategory(fragment.selectedCategoryId ?: sorted.firstOrNull()?.id)
        return Unit
    }
}

/** Orders subcategories by their sort order. */
class SubcategoryComparator(val kind: Int) : Comparator<ProductSubcategory> {
    override fun compare(a: ProductSubcategory, b: ProductSubcategory): Int = a.sortOrder.compareTo(b.sortOrder)
}

/** View helpers the products screen calls. */
object ViewUtils {
    @JvmStatic
    fun addBottomContentPadding(view: View, padding: Int) = view.applyBottomInsetPadding(padding)
}

/** Scrolls a section's header to the top of the list. */
class ProductsSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}

/** The strip of subcategory tabs above the product list. */
class SubcategoryTabAdapter : androidx.recyclerview.widget.ListAdapter<ProductSubcategory, ItemHolderRef>(
    object : androidx.recyclerview.widget.DiffUtil.ItemCallback<ProductSubcategory>() {
        override fun areItemsTheSame(a: ProductSubcategory, b: ProductSubcategory) = a.id == b.id
        override fun areContentsTheSame(a: ProductSubcategory, b: ProductSubcategory) = a == b
    }) {
    var onSelect: ((Any?) -> Any?)? = null
    var selectedId: Int? = null

    fun indexOfCategory(id: Int?): Int = currentList.indexOfFirst { it.id == id }

    fun selectCategory(id: Int?) {
        selectedId = id
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolderRef =
        ItemHolderRef(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: ItemHolderRef, position: Int) {
        val item = getItem(position)
        (holder.itemView as TextView).apply {
            text = item.name
            isSelected = item.id == selectedId
            setOnClickListener { onSelect?.invoke(ScrollEvent(item.id)) }
        }
    }
}

/** A request to scroll the list to a subcategory's section. */
class ScrollEvent(@JvmField val position: Int)
