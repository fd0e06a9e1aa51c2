package ph.ixrabex.shakeysapp.presentation.voucher

import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import ph.ixrabex.shakeysapp.R
import unnamed.FragmentNavUtils

/** Navigation from the voucher tabs: the add-voucher dialog of the main graph. */
object MyVoucherFragmentDirections {
    fun actionPointsHomeToAddVoucher(): NavDirections = ActionOnlyNavDirections(R.id.main_graph_add_voucher)
}

/** Navigates unless the controller can't reach the target from where it is (a second quick tap). */
fun FragmentNavUtils.safeNavigate(fragment: Fragment, directions: NavDirections) {
    try {
        fragment.findNavController().navigate(directions)
    } catch (e: IllegalArgumentException) {
    }
}
