package unnamed

import android.view.ViewGroup
import android.view.View
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * Footer of the paged lists: one row while a page loads or fails (spinner, or the error text and a
 * retry button; "No Records Found" shows neither), as InboxAdapter's load-state mode.
 */
class LoadStateFooterAdapter(private val retry: () -> Unit) : LoadStateAdapter<ShimmerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ShimmerViewHolder =
        ShimmerViewHolder(parent, retry)

    override fun onBindViewHolder(holder: ShimmerViewHolder, loadState: LoadState) {
        val error = (loadState as? LoadState.Error)?.error
        if (error != null) {
            holder.messageText.text = error.localizedMessage
        }
        val showError = error != null && error.message != "No Records Found"
        holder.loadingView.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.errorView.visibility = if (showError) View.VISIBLE else View.GONE
        holder.messageText.visibility = if (showError) View.VISIBLE else View.GONE
    }
}
