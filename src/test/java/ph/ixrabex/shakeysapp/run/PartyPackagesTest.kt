/*
 * Drives Book a Party inside the main activity under Robolectric: each test opens the form from
 * the drawer with openBookAParty, taps its request button to reach PartyPackageFragment, presses
 * back, waits for BookAPartyFragment and then inspects the form's binding. The two tests differ
 * only in whether the fields were filled first. Both keep the same order of steps: tap, wait for
 * the packages screen, back, wait for the form, settle, and only then assert.
 */
package ph.ixrabex.shakeysapp.run

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainActivity
import ph.ixrabex.shakeysapp.presentation.bookaparty.BookAPartyFragment
import ph.ixrabex.shakeysapp.presentation.bookaparty.PartyPackageFragment

/** Book a Party (from the drawer): its party packages button opens the party packages, and back on the form nothing is marked wrong and no field shows another field's text. */
@RunWith(RobolectricTestRunner::class)
class PartyPackagesTest {
    /**
     * Each test opens its own main screen through this rule with app.openMain().
     */
    @get:Rule val app = StandInRule()

    @Test
    fun untouchedFormBackFromThePackagesShowsNoErrors() {
        val activity = app.openMain()
        val form = openBookAParty(activity)
        // The assertions read the binding captured here, before the navigation, not from whatever
        // fragment waitFor finds after back.
        form.binding.requestBtn.performClick()
        waitFor(activity.host) { it is PartyPackageFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(activity.host) { it is BookAPartyFragment }
        settle(500)
        with(form.binding) {
            // Each of the six errors must equal the empty string, so a null error also fails: if
            // eventCategory.error were null, the lists would differ.
            assertEquals(listOf("", "", "", "", "", ""), listOf(fullNameTil.error, contactNumberTil.error, numberGuestsTil.error,
                email.error, addressTextField.error, eventCategory.error))
        }
    }

    @Test
    fun filledFormBackFromThePackagesMixesNoFields() {
        val activity = app.openMain()
        val form = openBookAParty(activity)
        val typed = listOf("Ana Cruz", "9171234567", "9181234567", "ana.cruz@example.com", "Thursday, December 24, 2026")
        with(form.binding) {
            // zip pairs the five fields with the five texts in order, so addressTextField gets the
            // date string and eventCategory is left untouched.
            listOf(fullNameTil, contactNumberTil, numberGuestsTil, email, addressTextField).zip(typed).forEach { (field, text) -> field.setText(text) }
            requestBtn.performClick()
        }
        waitFor(activity.host) { it is PartyPackageFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(activity.host) { it is BookAPartyFragment }
        settle(500)
        with(form.binding) {
            val shown = listOf(fullNameTil, contactNumberTil, numberGuestsTil, email, addressTextField).map { it.text }
            // typed - typed[i] removes only this field's own text, so a field that kept its text
            // or is blank passes. If field 1 showed "9181234567", the assertion fails with that
            // message.
            shown.forEachIndexed { i, text -> assertFalse("field $i shows \"$text\"", text in typed - typed[i]) }
        }
    }

    /** Opens Book a Party from the drawer, as a user does. */
    private fun openBookAParty(activity: MainActivity): BookAPartyFragment {
        settle(2000)
        activity.findViewById<View>(R.id.homeFragment).performClick()
        settle(500)
        tapText(activity.window.decorView, "Book a Party")
        // waitFor's result is the matching fragment, cast here so callers can reach its binding.
        return waitFor(activity.host) { it is BookAPartyFragment } as BookAPartyFragment
    }
}
