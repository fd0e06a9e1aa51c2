package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ph.ixrabex.shakeysapp.domain.model.cart.CartVoucher

/**
 * The vouchers in the cart's payment summary: one row per voucher, its name and the amount it
 * takes off ("- ₱ 100.00"). orderMode and isMultipleRecipients are the cart's, set before each
 * submit.
 */
class PaymentDetailsVoucherAdapter : RecyclerView.Adapter<ItemHolderRef>() {

    var orderMode: String? = null
    var isMultipleRecipients: Boolean = false

    private var vouchers: List<CartVoucher> = emptyList()

    fun submitVouchers(vouchers: List<CartVoucher>) {
        this.vouchers = vouchers
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = vouchers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolderRef =
        ItemHolderRef(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ItemHolderRef, position: Int) {
        val voucher = vouchers[position]
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = voucher.voucherName ?: voucher.voucherCode ?: ""
        holder.itemView.findViewById<TextView>(android.R.id.text2).text =
            voucher.voucherAmount?.let { "- \u20B1 ${PriceFormatter.format(it)}" } ?: ""
    }
}
