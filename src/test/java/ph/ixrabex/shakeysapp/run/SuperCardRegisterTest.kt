/*
 * Opens the registration form by navigating the host's controller straight to an action, and taps
 * register with no field filled in by the test. It then reads the errors from the form's view
 * model rather than from the screen.
 */
package ph.ixrabex.shakeysapp.run

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.supercard.registration.RegisterSuperCardFragment

/** Registering a physical card: the card tab's "register_supercard" link opens the form, which refuses a birth date left empty. */
@RunWith(RobolectricTestRunner::class)
class SuperCardRegisterTest {
    @get:Rule val app = StandInRule()

    @Test
    fun emptyBirthDateIsRefused() {
        val activity = app.openMain()
        settle(1000)
        // An action id is resolved from the current destination, so this works only while the
        // destination shown after openMain and the settle pause defines that action.
        activity.host.navController.navigate(R.id.action_superCardFragment_to_registerSuperCardFragment)
        val form = waitFor(activity.host) { it is RegisterSuperCardFragment } as RegisterSuperCardFragment
        settle(500)
        form.requireView().findViewById<View>(R.id.register_button).performClick()
        settle(500)
        assertEquals(R.string.sc_register_field_required, form.getViewModel().birthdateErrorView.value)
        assertEquals(R.string.v2_invalid_birth_date_required, form.getViewModel().lastNameErrorView.value)
        // A refused submit must leave the user on the form.
        assertTrue(current(activity.host) is RegisterSuperCardFragment)
    }
}
