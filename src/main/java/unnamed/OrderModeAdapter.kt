/*
 * Keeps the selection as a single row index rather than as a mode. The index is reset on every
 * submitList, and the checked row is whatever mode sits at that index. DiffUtil matches rows by
 * code and redraws a matched row only when the two modes differ by equals.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ph.ixrabex.shakeysapp.domain.model.ordermode.OrderMode

/**
 * The order-mode list of SelectOrderModeFragment: one checkable row per mode (its short name); a tap
 * selects it (when selectable) and reports the mode and its position. SelectOrderModeHandler hands it
 * the modes with submitList.
 */
class OrderModeAdapter(
    private val context: Context,
    private val isSelectable: Boolean,
    private val selectFirst: Boolean
) : ListAdapter<OrderMode, OrderModeAdapter.ViewHolder>(object : DiffUtil.ItemCallback<OrderMode>() {
    override fun areItemsTheSame(oldItem: OrderMode, newItem: OrderMode) = oldItem.code == newItem.code
    override fun areContentsTheSame(oldItem: OrderMode, newItem: OrderMode) = oldItem == newItem
}) {

    var onItemClickListener: ((OrderMode, Int) -> Unit)? = null

    private var selected = RecyclerView.NO_POSITION

    /** The selected mode, or null. */
    val selectedItem: OrderMode? get() = if (selected in 0 until itemCount) getItem(selected) else null

    override fun submitList(list: List<OrderMode>?) {
        // With selectFirst, a non-empty list starts with index 0 selected. A null or empty list,
        // or selectFirst false, resets the index to NO_POSITION. The index changes before the new
        // list is handed to the parent class.
        selected = if (selectFirst && !list.isNullOrEmpty()) 0 else RecyclerView.NO_POSITION
        super.submitList(list)
    }

    class ViewHolder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = getItem(position).shortName
        /**
         * A non-selectable adapter never shows a check, even at the index selectFirst set.
         */
        holder.text.isChecked = isSelectable && position == selected
        holder.text.setOnClickListener { _: View ->
            val at = holder.bindingAdapterPosition
            // The position is read at click time rather than at bind, so a row moved by a later
            // diff reports its current index. NO_POSITION means the row has no adapter position,
            // and the tap is dropped.
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            if (isSelectable) {
                val old = selected
                selected = at
                // Only the previous row and the tapped row are redrawn. The previous one is
                // skipped when nothing was selected yet.
                if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
                notifyItemChanged(at)
            }
            // This runs even when isSelectable is false.
            onItemClickListener?.invoke(getItem(at), at)
        }
    }
}
