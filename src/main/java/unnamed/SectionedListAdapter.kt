/*
 * Lets subclasses show header rows and item rows in one list by using each row's layout resource
 * id as its view type. onCreateViewHolder can then inflate viewType directly. The header check
 * takes priority over the item check. A position that is neither still gets a holder but is never
 * bound. If both layouts returned the same id, headers and items would share one view type.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * List adapter with two kinds of row, headers and items, each with its own layout; the layout id
 * is the row's view type.
 */
abstract class SectionedListAdapter(
    itemsSame: (Any, Any) -> Boolean,
    contentsSame: (Any, Any) -> Boolean,
) : BaseListAdapter(itemsSame, contentsSame) {
    abstract fun isItem(position: Int): Boolean
    abstract fun getItemLayout(): Int
    abstract fun bindItem(holder: ItemHolderRef, position: Int)
    abstract fun isHeader(position: Int): Boolean
    abstract fun getHeaderLayout(): Int
    abstract fun bindHeader(holder: ItemHolderRef, position: Int)

    /**
     * Without a position, the item layout serves as the adapter's layout.
     */
    override fun getLayoutId(): Int = getItemLayout()

    override fun getItemViewType(position: Int): Int =
        if (isHeader(position)) getHeaderLayout() else getItemLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolderRef =
        ItemHolderRef(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ItemHolderRef, position: Int) {
        if (isHeader(position)) {
            bindHeader(holder, position)
        } else if (isItem(position)) {
            bindItem(holder, position)
        }
    }
}
