package unnamed

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2
import ph.ixrabex.shakeysapp.presentation.promos.newstab.NewsTabFragment

/**
 * The news tab's observers, as the promo tab's PromoTabCallback: kind 0 the news list state,
 * kind 1 the cart state (shows the order button), any other kind opens a news item's details.
 */
internal class NewsTabCallback(val fragment: NewsTabFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        val binding = fragment.binding
        when (kind) {
            0 -> when (obj) {
                IdleState -> {
                    binding.shimmerLayout.startShimmer()
                    binding.shimmerLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
                is SuccessState<*> -> {
                    fragment.hideShimmer()
                    binding.swipeRefreshLayout.isRefreshing = false
                    @Suppress("UNCHECKED_CAST")
                    fragment.newsAdapter.submitList(obj.data as List<PromoV2>?)
                }
                else -> {
                    fragment.hideShimmer()
                    binding.swipeRefreshLayout.isRefreshing = false
                    if (obj is EmptyError) {
                        Toast.makeText(fragment.requireContext(), obj.throwable.message ?: fragment.getString(2132083361), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            1 -> when (obj) {
                is SuccessState<*> -> binding.button.visibility = View.VISIBLE
                is EmptyError -> binding.button.visibility = View.GONE
            }
            else -> fragment.findNavController().navigate(R.id.newsDetailsFragment, bundleOf("promo_news" to obj as PromoV2))
        }
        return Unit
    }
}

/** The news tab's pull to refresh loads the news again (the list's observer ends the spinner). */
internal class RefreshHandler(val fragment: NewsTabFragment, val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.getViewModel().loadNews()
    }
}
