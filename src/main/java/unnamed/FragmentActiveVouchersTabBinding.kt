/*
 * Plain holder for five views of the active vouchers tab, assigned one by one by whoever looks
 * them up; nothing here checks that they are set.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton

/** The views of layout/fragment_active_vouchers_tab.xml, filled in by ActiveVoucherTabFragment's lookups. */
class FragmentActiveVouchersTabBinding {
    /**
     * lateinit: reading any of these before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var root: ConstraintLayout
    lateinit var recyclerView: RecyclerView
    lateinit var button: MaterialButton
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var shimmer: ShimmerFrameLayout
}
