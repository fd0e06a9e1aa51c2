package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient

// The saved-recipients screen's row adapter, swipe actions and view helpers.

/** What the recipient-details screen hands back: the edited recipient and its row. */
data class CartItemResponse(val recipient: GuestRecipient, val pos: Int)

fun View.setLayoutHeight(height: Int) {
    layoutParams = layoutParams.apply { this.height = height }
}

fun Toolbar.setToolbarHeight(height: Int) = setLayoutHeight(height)

/**
 * A row swiped left offers the buttons [instantiateUnderlayButton] gives for it (a menu on the
 * row); the row then slides back.
 */
abstract class UnderlaySwipeHelper(private val context: Context, private val recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    class UnderlayButton(val text: String, val icon: Drawable, val textColor: Int, val color: Int, val onClick: () -> Unit)

    init {
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    abstract fun instantiateUnderlayButton(position: Int): List<UnderlayButton>

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        recyclerView.adapter?.notifyItemChanged(position)
        val buttons = instantiateUnderlayButton(position)
        PopupMenu(context, viewHolder.itemView).apply {
            buttons.forEachIndexed { index, button -> menu.add(0, index, index, button.text) }
            setOnMenuItemClickListener { buttons[it.itemId].onClick(); true }
        }.show()
    }
}

/**
 * The recipients an order is sent to (a recipient card each: name, contact, address). The list is
 * the screen's own; a row's error shows an invalid contact number.
 */
class RecipientAdapter(private var isSingleSas: Boolean) : RecyclerView.Adapter<ItemHolderRef>() {
    var isFromMyAccount: Boolean? = false
    var onSaveChangesClick: (() -> Unit)? = null
    var onEditRecipientDetailsClick: ((GuestRecipient, Int) -> Unit)? = null
    var onEditDeliveryLocationClick: ((GuestRecipient, Int) -> Unit)? = null
    var onSearchTextChange: ((String, GuestRecipient, Int) -> Unit)? = null
    @JvmField var isEditing = false
    val data = mutableListOf<GuestRecipient>()
    private var errorPosition = -1
    private var deliveryDate: String? = null

    fun setData(list: MutableList<GuestRecipient>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
        // The shown list is the one the order goes to: the item requests take its recipients.
        onSaveChangesClick?.invoke()
    }

    fun replaceItem(recipient: GuestRecipient, pos: Int) {
        if (pos !in data.indices) return
        data[pos] = recipient
        notifyItemChanged(pos)
    }

    fun updateIsSingleSas(singleSas: Boolean) {
        isSingleSas = singleSas
        notifyDataSetChanged()
    }

    fun updateFieldError(position: Int) {
        errorPosition = position
        notifyDataSetChanged()
    }

    fun updateDeliveryDateTime(date: String?, now: Boolean?) {
        deliveryDate = if (now == true) null else date
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolderRef(LayoutInflater.from(parent.context).inflate(R.layout.item_cart_recipient, parent, false))

    override fun onBindViewHolder(holder: ItemHolderRef, position: Int) {
        val recipient = data[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tv_recipient_full_name).text = listOfNotNull(recipient.firstName, recipient.lastName).joinToString(" ")
        view.findViewById<TextView>(R.id.tv_recipient_info).text = recipient.contactNumber
        view.findViewById<TextView>(R.id.tv_recipient_email).text = recipient.email
        view.findViewById<TextView>(R.id.tv_recipient_address).text = recipient.completeAddress()
        view.findViewById<TextView>(R.id.tv_recipient_note).text = deliveryDate
        // The card is the cart's (item_cart_recipient, whose texts are the cart's buttons): here the action edits, the error is the contact's.
        view.findViewById<TextView>(R.id.tv_error_message).setText(R.string.validate_mobile_invalid)
        view.findViewById<TextView>(R.id.tv_error_message).visibility = if (position == errorPosition) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.tv_recipient_action).setText(R.string.text_edit_recipient)
        view.findViewById<TextView>(R.id.tv_recipient_action).setOnClickListener { onEditRecipientDetailsClick?.invoke(recipient, position) }
        view.findViewById<TextView>(R.id.tv_recipient_address).setOnClickListener { onEditDeliveryLocationClick?.invoke(recipient, position) }
    }
}
