package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailableTime
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreServiceable

// The time-not-available sheet's names, as its calls use them.

/** Keys of the sheet's fragment result: the chosen time travels under [BUNDLE_KEY_DATA]. */
object Constants {
    const val BUNDLE_KEY_STORE_SERVICEABLE = "bundle_key_store_serviceable"
    const val BUNDLE_KEY_DATA = "bundle_key_data"
}

/** The order type the sheet's buttons switch to. */
enum class DeliveryType { DELIVERY, PICKUP }

/** The sheet's pizza header: its close button. */
class DialogHeaderPizzaBinding private constructor(val ivClose: ImageView) {
    companion object {
        @JvmStatic
        fun bind(root: View) = DialogHeaderPizzaBinding(root.findViewById(R.id.iv_close))
    }
}

/** The store's other available times (earlier ones first), one of which the user picks. */
class TimeNotAvailableAdapter : ListAdapter<StoreAvailableTime, TimeNotAvailableAdapter.ViewHolder>(object : DiffUtil.ItemCallback<StoreAvailableTime>() {
    override fun areItemsTheSame(oldItem: StoreAvailableTime, newItem: StoreAvailableTime) = oldItem.dateTime == newItem.dateTime
    override fun areContentsTheSame(oldItem: StoreAvailableTime, newItem: StoreAvailableTime) = oldItem == newItem
}) {

    var listener: ((StoreAvailableTime) -> Unit)? = null
    private var selected = RecyclerView.NO_POSITION

    class ViewHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)

    fun getSelectedItem(): StoreAvailableTime? = currentList.getOrNull(selected)

    /** Lists the serviceable's earlier and later times, leaving out the "NA" slots. */
    fun submitList(serviceable: StoreServiceable?) {
        selected = RecyclerView.NO_POSITION
        submitList(serviceable?.getFilterEarlierTime().orEmpty() + serviceable?.getFilterLaterTime().orEmpty())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_available_time, parent, false) as RadioButton)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val time = getItem(position)
        holder.button.text = time.dateTime
        holder.button.isChecked = position == selected
        holder.button.setOnClickListener {
            val old = selected
            selected = holder.bindingAdapterPosition
            notifyItemChanged(old)
            notifyItemChanged(selected)
            listener?.invoke(time)
        }
    }
}
