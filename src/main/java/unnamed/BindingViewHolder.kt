package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Row holder of the option adapters: a plain RecyclerView holder around the row's root view. */
open class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
