package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard

/**
 * The linked payment cards: one row per card (its name or type, and its masked number), the
 * selected card checked. A tap selects the tapped card (CardClickListener).
 */
class LinkCardAdapter(
    private val isSelectable: Boolean,
    private val iconSize: String
) : ListAdapter<PayMayaLinkCard, LinkCardAdapter.ViewHolder>(object : DiffUtil.ItemCallback<PayMayaLinkCard>() {
    override fun areItemsTheSame(oldItem: PayMayaLinkCard, newItem: PayMayaLinkCard): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: PayMayaLinkCard, newItem: PayMayaLinkCard): Boolean = oldItem == newItem
}) {

    @JvmField
    var selectedCard: PayMayaLinkCard? = null

    /** The saved cards screen: a tapped card, and a long-pressed card (its menu: rename). */
    var onItemClick: ((PayMayaLinkCard) -> Any?)? = null
    var onItemMenuClick: ((PayMayaLinkCard) -> Any?)? = null

    /** True while the list only manages the cards (no card is being picked to pay with), so no row shows as picked. */
    @JvmField
    var isInteractive = false

    /** Set back whenever the list's mode changes. */
    @JvmField
    var hasSelection = false

    /** While true, a tap on a row changes nothing (CardClickListener's default case reads it). */
    @JvmField
    var isProcessing = false

    class ViewHolder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    fun setItems(items: List<PayMayaLinkCard>) = submitList(items)

    public override fun getItem(position: Int): PayMayaLinkCard = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_checked, parent, false) as CheckedTextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = getItem(position)
        holder.text.text = "${card.name ?: card.cardType}  ${card.maskedPan}"
        holder.text.isChecked = !isInteractive && card.id == selectedCard?.id
        holder.text.setOnClickListener(CardClickListener(this, card, 1))
        // The row has no menu view of its own; a long press runs the menu view's click.
        holder.text.setOnLongClickListener { CardClickListener(this, card, 0).onClick(it); onItemMenuClick != null }
    }
}
