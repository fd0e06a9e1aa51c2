package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Row holder of the app's list adapters: a plain RecyclerView holder around the inflated row. */
open class ItemHolderRef(itemView: View) : RecyclerView.ViewHolder(itemView)
