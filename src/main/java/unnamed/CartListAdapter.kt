/*
 * Binds a mixed list of vouchers, rewards, cart items and products into the platform's two-line
 * list row, choosing the text by each element's runtime type. setItems swaps the whole list and
 * redraws it. Elements of any other type, and null, fall back to their toString text with an empty
 * second line.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails

/**
 * The cart's side lists (its available vouchers, its best-paired products): one two-line row per
 * item, the voucher's name and details or the product's name and price; an order's item, its
 * quantity and name and its total.
 */
class CartListAdapter : RecyclerView.Adapter<ItemHolderRef>() {

    /**
     * Typed Any? so one adapter can hold several model types, even mixed in one list.
     */
    private var items: List<Any?> = emptyList()

    fun setItems(items: List<Any?>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolderRef =
        ItemHolderRef(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ItemHolderRef, position: Int) {
        val title = holder.itemView.findViewById<TextView>(android.R.id.text1)
        val subtitle = holder.itemView.findViewById<TextView>(android.R.id.text2)
        // Branches are tested in order, so a value matching more than one type takes the first
        // matching branch.
        when (val item = items[position]) {
            is VoucherDetails -> {
                title.text = item.title
                subtitle.text = item.description
            }
            is Reward -> {
                // Null promo fields show as empty text rather than the word null.
                title.text = item.promoName ?: ""
                subtitle.text = item.details ?: ""
            }
            is CartItem -> {
                // For example, quantity 2 of a product named Pepperoni reads "2 x Pepperoni", and
                // a missing product gives "2 x ".
                title.text = "${item.quantity} x ${item.productDetails?.name ?: ""}"
                subtitle.text = item.getTotalPrice()
            }
            is Product -> {
                title.text = item.name
                // Puts the peso sign (U+20B1) and a space before the formatted price.
                subtitle.text = "\u20B1 ${PriceFormatter.format(item.price)}"
            }
            else -> {
                // A null element shows as an empty row rather than the text null.
                title.text = item?.toString() ?: ""
                subtitle.text = ""
            }
        }
    }
}
