/*
 * Shows cart items as product cards in a RecyclerView, each with a name, a formatted price and an
 * image loaded through the injected RequestManager. setItems replaces the whole list and redraws
 * every row. Taps on a card and on its remove icon both go to CartItemClickListener with this
 * adapter and the item, using action 0 for the card and 1 for the remove icon.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.RemoveCartItemHandler

/**
 * The cart items the manage-recipients screen sends (a product card each): a tap opens the item,
 * its remove button drops it. [variant] 1 is this screen's card.
 */
class CartItemAdapter(private val imageLoader: RequestManager, context: Context, private val variant: Int) :
    BaseRecyclerAdapter<ItemHolderRef>() {
    @JvmField var onManageRecipientClick: ManageRecipientObserver? = null
    @JvmField var onRemoveClick: RemoveCartItemHandler? = null
    private var items: List<CartItem> = emptyList()

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * only after the next notify.
     */
    fun setItems(list: List<CartItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolderRef(LayoutInflater.from(parent.context).inflate(R.layout.item_cart_product, parent, false))

    override fun onBindViewHolder(holder: ItemHolderRef, position: Int) {
        val item = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tv_product_name).text = item.productDetails?.name
        view.findViewById<TextView>(R.id.tv_product_price).text = PriceFormatter.format(item.price)
        // productDetails may be null, and then the name and the image URL are both null.
        imageLoader.load(item.productDetails?.imageUrl).into(view.findViewById<ImageView>(R.id.iv_product_image))
        // Listeners are set again on every bind because a recycled holder keeps the previous row's
        // listener, which would act on the wrong item.
        view.setOnClickListener(CartItemClickListener(this, item, 0))
        view.findViewById<ImageView>(R.id.iv_remove).setOnClickListener(CartItemClickListener(this, item, 1))
    }
}
