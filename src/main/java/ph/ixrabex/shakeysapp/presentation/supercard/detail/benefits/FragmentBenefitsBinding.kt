package ph.ixrabex.shakeysapp.presentation.supercard.detail.benefits

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import unnamed.CardHeaderBinding
import unnamed.TextViewPair

/**
 * The benefits screen's view binding (layout/fragment_super_card_benefits), as BenefitsFragment
 * builds it. The Java observers read the freebie list as benefitsList and the card header's two
 * texts as header.
 */
class FragmentBenefitsBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val cardHeader: CardHeaderBinding,
    @JvmField val shimmerLayout: ShimmerFrameLayout,
    @JvmField val contentLayout: ConstraintLayout,
    @JvmField val freebieRecyclerView: RecyclerView,
    @JvmField val benefitRecyclerView: RecyclerView,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
) {
    @JvmField val benefitsList: RecyclerView = freebieRecyclerView

    @JvmField val header = TextViewPair(cardHeader.cardTitle, cardHeader.cardSubtitle)
}
