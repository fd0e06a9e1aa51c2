package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import ph.ixrabex.shakeysapp.domain.model.cart.CartVoucher

// Small pieces the past-order screen calls.

/** The toolbar's subtitle and its container under the names the past-order screen reads. */
val ToolbarLayoutBinding.tvSubtitle get() = subtitleText
val ToolbarLayoutBinding.toolbarContainer: View get() = appBarLayout

/** The payment summary's voucher rows, as a list adapter is handed them. */
fun PaymentDetailsVoucherAdapter.submitList(vouchers: List<CartVoucher>) = submitVouchers(vouchers)

/** The image loader the screen's list adapters take, tied to [this] screen's lifecycle. */
fun Fragment.adapterContext(): RequestManager = Glide.with(this)
