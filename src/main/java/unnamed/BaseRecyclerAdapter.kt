package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Base of the app's hand-filled adapters (they keep their own list and holders). */
abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>()
