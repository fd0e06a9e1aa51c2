/*
 * A ListAdapter base whose DiffUtil callback hands both checks to lambdas passed to the
 * constructor, so subclasses decide row identity and content equality. Subclasses supply three
 * layout ids, three position checks and three bind methods. The layout id from getItemViewType
 * doubles as the view type, onCreateViewHolder inflates it directly, and binding re-runs the
 * position checks to pick the bind method.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * List adapter with three kinds of row, each with its own layout (the layout id is the row's view
 * type): items, recipients and recipient totals; rows are diffed by the two checks given.
 */
abstract class RecipientSectionedListAdapter(
    itemsSame: (Any, Any) -> Boolean,
    contentsSame: (Any, Any) -> Boolean,
) : ListAdapter<Any, BindingViewHolder>(object : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = itemsSame(oldItem, newItem)

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = contentsSame(oldItem, newItem)
}) {
    abstract fun getItemLayoutId(): Int
    abstract fun getSectionLayoutId(): Int
    abstract fun getHeaderLayoutId(): Int
    abstract fun isCartItemViewType(position: Int): Boolean
    abstract fun isPastRecipientViewType(position: Int): Boolean
    abstract fun isRecipientViewType(position: Int): Boolean
    abstract fun bindCartItem(holder: BindingViewHolder, position: Int)
    abstract fun bindRecipient(holder: BindingViewHolder, position: Int)
    abstract fun bindRecipientTotal(holder: BindingViewHolder, position: Int)

    // The checks run in order, so a position matching both of the first two gets the item layout.
    // A position matching neither gets the header layout without consulting isRecipientViewType.
    override fun getItemViewType(position: Int): Int = when {
        isCartItemViewType(position) -> getItemLayoutId()
        isPastRecipientViewType(position) -> getSectionLayoutId()
        else -> getHeaderLayoutId()
    }

    // viewType is a layout resource id, so it is always one of the three from getItemViewType. The
    // view is inflated unattached because RecyclerView attaches it itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    // Past-recipient rows get bindRecipient and recipient rows get bindRecipientTotal, so these
    // checks must agree with getItemViewType for each bind to get the layout it expects. A
    // position matching none is bound by nothing and keeps what its holder last showed.
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when {
            isCartItemViewType(position) -> bindCartItem(holder, position)
            isPastRecipientViewType(position) -> bindRecipient(holder, position)
            isRecipientViewType(position) -> bindRecipientTotal(holder, position)
        }
    }
}
