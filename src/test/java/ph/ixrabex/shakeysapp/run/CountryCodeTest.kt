package ph.ixrabex.shakeysapp.run

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.account.CountryCodeListDialogFragment
import ph.ixrabex.shakeysapp.presentation.account.registration.CreateAccountFragment

/** Sign-up's country code opens the list of codes; a search narrows it and the picked code becomes the mobile prefix. */
@RunWith(RobolectricTestRunner::class)
class CountryCodeTest {
    @get:Rule val app = StandInRule()

    @Test
    fun pickedCountryCodeBecomesTheMobilePrefix() {
        val host = app.openMain().host
        settle(2000)
        host.navController.navigate(R.id.createAccountFragment)
        val form = waitFor(host) { it is CreateAccountFragment } as CreateAccountFragment
        settle(1000)
        form.binding!!.mobileNumberInput.findViewById<View>(R.id.tv_mobile_prefix).performClick()
        settle(2000)
        val dialog = host.childFragmentManager.fragments.filterIsInstance<CountryCodeListDialogFragment>().single()
        dialog.binding.searchInput.setText("Other")
        settle(500)
        val list = dialog.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(1000)
        assertEquals("+65", form.binding!!.mobileNumberInput.getPrefixText())
    }
}
