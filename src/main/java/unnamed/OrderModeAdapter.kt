package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/** The order-mode list of SelectOrderModeFragment: one checkable row per mode; a tap selects it and reports it. */
class OrderModeAdapter(
    private val context: Context,
    private val isSelectable: Boolean,
    private val selectFirst: Boolean
) : RecyclerView.Adapter<OrderModeAdapter.ViewHolder>() {

    var items: List<String> = emptyList()
        set(value) {
            field = value
            selected = if (selectFirst && value.isNotEmpty()) 0 else RecyclerView.NO_POSITION
            notifyDataSetChanged()
        }

    var onItemClickListener: ((String) -> Unit)? = null

    private var selected = RecyclerView.NO_POSITION

    class ViewHolder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = items[position]
        holder.text.isChecked = isSelectable && position == selected
        holder.text.setOnClickListener { _: View ->
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            if (isSelectable) {
                val old = selected
                selected = at
                if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
                notifyItemChanged(at)
            }
            onItemClickListener?.invoke(items[at])
        }
    }
}
