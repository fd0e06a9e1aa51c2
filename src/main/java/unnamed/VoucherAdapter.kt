package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails

/**
 * The voucher list of the active and past voucher tabs: one row per voucher (title, description,
 * validity); a tap on a row reports its voucher. [isPast] rows are not clickable.
 */
class VoucherAdapter(private val isPast: Boolean = false) :
    ListAdapter<VoucherDetails, VoucherAdapter.ViewHolder>(object : DiffUtil.ItemCallback<VoucherDetails>() {
        override fun areItemsTheSame(oldItem: VoucherDetails, newItem: VoucherDetails) = oldItem.couponCode == newItem.couponCode
        override fun areContentsTheSame(oldItem: VoucherDetails, newItem: VoucherDetails) = oldItem == newItem
    }) {

    var onItemClick: ((VoucherDetails) -> Unit)? = null

    /** The reward selected on the main screen when the tab was set up. */
    var reward: Reward? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_voucher_item_title)
        val description: TextView = view.findViewById(R.id.tv_voucher_item_description)
        val expiry: TextView = view.findViewById(R.id.tv_voucher_item_expiry)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_voucher, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val voucher = getItem(position)
        holder.title.text = voucher.title
        holder.description.text = voucher.description
        holder.expiry.text = voucher.expirationDate(holder.itemView.context)
        holder.itemView.isSelected = voucher.isSelectedVoucher
        holder.itemView.setOnClickListener(if (isPast) null else View.OnClickListener { onItemClick?.invoke(voucher) })
    }
}
