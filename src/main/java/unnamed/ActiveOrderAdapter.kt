package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.Cart

/**
 * The ongoing orders of the active orders tab: one row per order (mode, transaction number and
 * date, status, total); a tap on a row hands its cart to [listener].
 */
class ActiveOrderAdapter(private val viewType: Int = 0) :
    ListAdapter<Cart, ActiveOrderAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Cart>() {
        override fun areItemsTheSame(oldItem: Cart, newItem: Cart) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Cart, newItem: Cart) = oldItem == newItem
    }) {

    var listener: FragmentAction? = null

    /** The tracker's name for [listener]. */
    var onItemClick: FragmentAction?
        get() = listener
        set(value) { listener = value }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mode: TextView = view.findViewById(R.id.tv_active_order_mode)
        val details: TextView = view.findViewById(R.id.tv_active_order_details)
        val status: TextView = view.findViewById(R.id.tv_active_order_status)
        val total: TextView = view.findViewById(R.id.tv_active_order_total)
    }

    override fun getItemViewType(position: Int) = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_active_order, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cart = getItem(position)
        holder.mode.text = cart.orderMode
        // The list's date as the past orders' rows read and show it (PastOrderAdapter), the total as the cart shows it.
        val date = cart.orderDate?.let { DateFormatter.reformat(it, if (cart.orderMode == "pickup") "MM/dd/yyyy hh:mm:ss a" else "yyyy-MM-dd hh:mm a", "MMM dd, yyyy | hh:mm a") }
        holder.details.text = listOfNotNull(cart.onlineTxNo, date).joinToString(" | ")
        holder.status.text = cart.statusName ?: cart.orderStatus
        holder.total.text = cart.getTotalPrice()
        holder.itemView.setOnClickListener { listener?.invoke(cart) }
    }
}
