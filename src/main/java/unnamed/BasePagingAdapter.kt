package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

/**
 * Paged counterpart of BaseListAdapter: one row layout (getLayoutId), rows diffed by the two
 * checks given; subclasses bind rows in onBindViewHolder.
 */
abstract class BasePagingAdapter(
    itemsSame: (Any, Any) -> Boolean,
    contentsSame: (Any, Any) -> Boolean,
) : PagingDataAdapter<Any, ItemHolderRef>(object : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = itemsSame(oldItem, newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = contentsSame(oldItem, newItem)
}) {
    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolderRef =
        ItemHolderRef(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))
}
