/*
 * Displays one option's values through a ListAdapter, which diffs each submitted list using Diff.
 * Every bound row fills in its name and formatted price, and passes taps on through onSelect.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.product.OptionValue

/**
 * The sub-option products list (the values of one option): each row shows the value's name and
 * price, and a tap hands the value to [onSelect].
 */
class SubProductsAdapter : ListAdapter<OptionValue, SubProductsAdapter.Holder>(Diff) {

    /**
     * Defaults to a no-op, so taps are ignored until a caller assigns it. The click lambda reads
     * the property when the tap happens, so reassigning it also affects rows already bound.
     */
    var onSelect: (OptionValue) -> Unit = {}

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.sub_product_name)
        val price: TextView = view.findViewById(R.id.sub_product_price)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_sub_option_product, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val value = getItem(position)
        holder.name.text = value.name
        holder.price.text = PriceFormatter.format(value.price)
        // The listener captures this row's value at bind time, and each rebind replaces it with
        // the new item.
        holder.itemView.setOnClickListener { onSelect(value) }
    }

    private object Diff : DiffUtil.ItemCallback<OptionValue>() {
        /**
         * A matching id marks the same row, even if it moved. Contents then compare with equals,
         * so any changed field rebinds it.
         */
        override fun areItemsTheSame(oldItem: OptionValue, newItem: OptionValue) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: OptionValue, newItem: OptionValue) = oldItem == newItem
    }
}
