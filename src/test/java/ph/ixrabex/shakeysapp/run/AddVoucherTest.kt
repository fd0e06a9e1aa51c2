package ph.ixrabex.shakeysapp.run

import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.voucher.ActiveVoucherTabFragment
import ph.ixrabex.shakeysapp.presentation.voucher.AddVoucherDialogFragment
import unnamed.VoucherAdapter

/** The vouchers tab's add button: a code typed in the dialog is added to the account, the dialog gives way to the success dialog and the tab lists it; an unknown code shows the backend's reason and the dialog stays; a guest is told to log in. */
@RunWith(RobolectricTestRunner::class)
class AddVoucherTest {
    @get:Rule val app = StandInRule()

    @Test
    fun typedCodeIsAddedToTheAccount() {
        val api = signInSeedUser().callFactory()
        val (tab, dialog) = openAddVoucher()

        dialog.binding.editText.setText("NOPE1")
        dialog.binding.button.performClick()
        settle(2000)
        assertEquals(android.view.View.VISIBLE, dialog.binding.textRequired.visibility)
        assertEquals("Invalid promo code.", dialog.binding.textRequired.text.toString())
        assertTrue(dialog.isAdded)

        dialog.binding.editText.setText("SAVE20")
        dialog.binding.button.performClick()
        settle(2000)
        val body = api.newCall(Request.Builder().url("https://gateway.example/legacy-promotion/api/v1/rewards?email=seed.user@example.com").build()).execute().body!!.string()
        assertTrue(body, body.contains("SAVE20"))
        assertEquals(R.id.successDialogFragment, app.host.navController.currentDestination?.id)
        // The add dialog has closed, and the tab lists the new voucher.
        assertEquals(false, app.host.childFragmentManager.fragments.any { it is AddVoucherDialogFragment })
        val list = tab.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_active_vouchers)
        assertTrue((list.adapter as VoucherAdapter).currentList.any { it.couponCode == "SAVE20" })
    }

    @Test
    fun guestIsToldWhyNoVoucherIsAdded() {
        val dialog = openAddVoucher().second
        dialog.binding.editText.setText("SAVE20")
        dialog.binding.button.performClick()
        settle(2000)
        assertEquals("Please log in to continue.", dialog.binding.textRequired.text.toString())
    }

    /** Opens the Vouchers tab and taps its Add voucher; the tab and the dialog it opens. */
    private fun openAddVoucher(): Pair<ActiveVoucherTabFragment, AddVoucherDialogFragment> {
        val activity = app.openMain()
        settle(2000)
        app.host.navController.navigate(R.id.voucherNavigation)
        settle(3000)
        val tab = activity.supportFragmentManager.fragments.flatMap { all(it) }.first { it is ActiveVoucherTabFragment } as ActiveVoucherTabFragment
        tab.requireView().findViewById<android.view.View>(R.id.btn_add_voucher).performClick()
        settle(1000)
        return tab to app.host.childFragmentManager.fragments.first { it is AddVoucherDialogFragment } as AddVoucherDialogFragment
    }
}
