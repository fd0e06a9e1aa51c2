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

    /** The sign-up form, with its mobile prefix tapped, and the country code list it opens. */
    private fun openCountryCodes(): Pair<CreateAccountFragment, CountryCodeListDialogFragment> {
        val host = app.openMain().host
        settle(2000)
        host.navController.navigate(R.id.createAccountFragment)
        val form = waitFor(host) { it is CreateAccountFragment } as CreateAccountFragment
        settle(1000)
        form.binding!!.mobileNumberInput.findViewById<View>(R.id.tv_mobile_prefix).performClick()
        settle(2000)
        return form to host.childFragmentManager.fragments.filterIsInstance<CountryCodeListDialogFragment>().single()
    }

    @Test
    fun pickedCountryCodeBecomesTheMobilePrefix() {
        val (form, dialog) = openCountryCodes()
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

    /** The dialog's own window lays out a row for each country, and the tapped row comes back to the form. */
    @Test
    fun listShowsTheCountriesAndATappedRowComesBack() {
        val (form, dialog) = openCountryCodes()
        val list = dialog.binding.recyclerView
        assertEquals(2, list.childCount)
        list.getChildAt(1).performClick()
        settle(1000)
        assertEquals("+65", form.binding!!.mobileNumberInput.getPrefixText())
    }
}
