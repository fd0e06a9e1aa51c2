package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ph.ixrabex.shakeysapp.R

/** Footer row of the paged lists (InboxAdapter's load-state mode); its retry button calls [retry]. */
class ShimmerViewHolder(parent: ViewGroup, retry: () -> Unit) : ItemHolderRef(
    LayoutInflater.from(parent.context).inflate(R.layout.item_load_state, parent, false)
) {
    @JvmField val messageText: TextView = itemView.findViewById(R.id.load_state_message)
    @JvmField val loadingView: View = itemView.findViewById(R.id.load_state_progress)
    @JvmField val errorView: View = itemView.findViewById(R.id.load_state_retry)

    init {
        errorView.setOnClickListener { retry() }
    }
}
