package unnamed

import android.view.View
import android.widget.Toast
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysNewsCardView
import ph.ixrabex.shakeysapp.presentation.promos.newstab.NewsDetailsFragment

/**
 * The news details screen's observers: 0 the detail request's state (errors are shown), 1 the
 * news item (its card shows the title, text and image; the order button shows only when the news
 * enables it), 2 the order button's next screen (EmptyState3 while the category loads, the
 * category's products once found).
 */
internal class ObserverCallback(private val fragment: NewsDetailsFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val state = (value as? EventWrapper<*>)?.content ?: value
                val error = (state as? ErrorState)?.error ?: (state as? EmptyError)?.throwable
                if (error != null) {
                    Toast.makeText(fragment.requireContext(), ErrorMessageHelper.getErrorMessage(error), Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val news = value as PromoV2? ?: return Unit
                fragment.orderButton().visibility = if (news.enableOrderButton) View.VISIBLE else View.GONE
                fragment.requireView().findViewById<ShakeysNewsCardView>(R.id.news_card).setNews(news)
            }
            else -> {
                when (val state = (value as? EventWrapper<*>)?.content ?: value) {
                    EmptyState3 -> fragment.orderButton().isEnabled = false
                    is SuccessState<*> -> {
                        fragment.resetButton()
                        fragment.findNavController().navigate(HomeToProductsDirections(state.data as Category))
                    }
                    else -> fragment.resetButton()
                }
            }
        }
        return Unit
    }
}
