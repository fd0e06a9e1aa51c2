/*
 * Shows SendRecipient rows from item_recipient_summary, matched by recipientId and compared by
 * equals. Each bind wires the row's three buttons to the nullable callback properties. Those
 * properties are read at click time, so a callback set after binding still works, and a null
 * callback makes the click do nothing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient

/**
 * The recipients of a send-to-others cart (the recipients summary): each row shows who and the
 * note, and hands its recipient to the edit, send-a-note or remove callback.
 */
class RecipientsSummaryAdapter :
    ListAdapter<SendRecipient, RecipientsSummaryAdapter.ViewHolder>(object : DiffUtil.ItemCallback<SendRecipient>() {
        /**
         * The same recipientId means the same row, so an edited recipient updates in place rather
         * than being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: SendRecipient, newItem: SendRecipient) = oldItem.recipientId == newItem.recipientId
        /**
         * Uses SendRecipient's equals, so any difference it detects rebinds the row.
         */
        override fun areContentsTheSame(oldItem: SendRecipient, newItem: SendRecipient) = oldItem == newItem
    }) {

    var onEditRecipientClick: FragmentAction? = null
    var onSendNoteClick: FragmentAction? = null
    var onRemoveRecipientClick: FragmentAction? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * findViewById runs once per holder here rather than on every bind.
         */
        val name: TextView = view.findViewById(R.id.tv_summary_recipient_name)
        val note: TextView = view.findViewById(R.id.tv_summary_recipient_note)
        val edit: View = view.findViewById(R.id.tv_summary_recipient_edit)
        val sendNote: View = view.findViewById(R.id.tv_summary_recipient_send_note)
        val remove: View = view.findViewById(R.id.tv_summary_recipient_remove)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recipient_summary, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val recipient = getItem(position)
        // For example, first name "A", last name "B" and number "123" show as "A B | 123".
        holder.name.text = "${recipient.firstName} ${recipient.lastName} | ${recipient.contactNumber}"
        holder.note.text = recipient.note
        // isVisible false sets GONE, so a row whose note is null or empty collapses the note's
        // space.
        holder.note.isVisible = !recipient.note.isNullOrEmpty()
        // Listeners are set again on each bind, so a recycled holder reports the recipient now at
        // its position, not the one it showed before.
        holder.edit.setOnClickListener { onEditRecipientClick?.invoke(recipient) }
        holder.sendNote.setOnClickListener { onSendNoteClick?.invoke(recipient) }
        holder.remove.setOnClickListener { onRemoveRecipientClick?.invoke(recipient) }
    }
}
