package unnamed

import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText

/**
 * The views of the cash on delivery screen (layout/fragment_cash_on_delivery.xml): the Next
 * button and the amount field, which the screen and its handlers read as secondaryView,
 * secondary and thirdView.
 */
class CashOnDeliveryBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val primaryView: Button,
    @JvmField val secondaryView: ShakeysEditText,
    kind: Int,
    attachToRoot: Boolean,
) {
    @JvmField val secondary: ShakeysEditText = secondaryView
    @JvmField val thirdView: ShakeysEditText = secondaryView
}
