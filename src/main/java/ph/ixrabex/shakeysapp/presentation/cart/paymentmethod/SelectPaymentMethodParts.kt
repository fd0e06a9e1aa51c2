package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.PaymentInfo
import unnamed.ErrorState
import unnamed.EventWrapper
import unnamed.PaymentStateUserUnlinked

/**
 * The payment method screen's views (layout fragment_select_payment_method): the Java observer
 * reads the shimmer as tertiary and the list as secondary.
 */
class SelectPaymentMethodBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val shimmer: ShimmerFrameLayout,
    @JvmField val recyclerView: RecyclerView,
    kind: Int,
    flag: Boolean,
) {
    @JvmField val tertiary = shimmer
    @JvmField val secondary = recyclerView
}

/** The screen's image loader. */
fun Fragment.getRequestManager() = Glide.with(this)

/**
 * Saves an option that has no screen of its own as the cart's payment method; the saved cart is
 * handed back to the cart (SelectPaymentMethodObserver 1), a failure shown as an error.
 */
suspend fun SelectPaymentMethodViewModel.updatePaymentMethod(cart: Cart, paymentOption: PaymentOption) {
    try {
        analyticsTracker.updatePaymentMethod(cart.id, paymentOption.code, PaymentInfo())
        cart.paymentMethod = paymentOption.code
        cardSelectionScope.value = EventWrapper(PaymentStateUserUnlinked(cart))
    } catch (e: Exception) {
        cardSelectionScope.value = EventWrapper(ErrorState(e))
    }
}
