/*
 * Drives the side drawer's screens under Robolectric as a user does, typing into fields and
 * tapping buttons. It then checks the navigation destination, view texts and request lines in
 * app.console. openFromDrawer is the shared path: the home tab opens the drawer, the row with the
 * title is found among the window's views (scrolled into reach if needed), and its nearest
 * clickable ancestor is tapped. logIn signs the seeded user in through that path before the
 * screens that show or change the account. One-time codes are read from app.console by email and
 * purpose, then typed into OtpDialogFragment's otpView.
 */
package ph.ixrabex.shakeysapp.run

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainActivity
import ph.ixrabex.shakeysapp.presentation.account.LoginFragment
import ph.ixrabex.shakeysapp.presentation.account.OtpDialogFragment
import ph.ixrabex.shakeysapp.presentation.profile.DeleteAccountWarningDialogFragment
import unnamed.SuccessState
import ph.ixrabex.shakeysapp.presentation.bookaparty.BookAPartyFragment
import ph.ixrabex.shakeysapp.presentation.contactus.ContactUsFragment
import ph.ixrabex.shakeysapp.presentation.profile.EditProfileFragment
import ph.ixrabex.shakeysapp.presentation.profile.SuccessUpdateDialogFragment
import ph.ixrabex.shakeysapp.presentation.profile.UpdateFullNameFragment
import ph.ixrabex.shakeysapp.presentation.profile.UpdateMobileNumberFragment

/** The drawer opens from the home tab: its screens send their forms to the backend and say so; My Account shows the signed-in user and saves a new name, sets a new mobile number with two codes and deletes the account with the emailed code; log out leaves the guest menu. */
@RunWith(RobolectricTestRunner::class)
class DrawerScreensTest {
    @get:Rule val app = StandInRule()

    @Test
    fun bookAPartySendsTheInquiry() {
        val activity = app.openMain()
        settle(2000)
        val screen = openFromDrawer(activity, "Book a Party") { it is BookAPartyFragment } as BookAPartyFragment
        with(screen.binding) {
            fullNameTil.edtField.setText("Ana Cruz")
            contactNumberTil.edtField.setText("9171234567")
            numberGuestsTil.edtField.setText("9171234567")
            email.edtField.setText("ana.cruz@example.com")
            eventCategory.spinnerView.setSelection(1)
            addressTextField.edtField.setText("Friday, January 15, 2027")
            // backBtn is the tap that sends the filled form; the assertion after the pause checks
            // that the success dialog followed.
            backBtn.performClick()
        }
        settle(3000)
        assertEquals(R.id.successDialogFragment, activity.host.navController.currentDestination?.id)
    }

    @Test
    fun contactUsSendsTheMessage() {
        val activity = app.openMain()
        settle(2000)
        // logIn runs before the drawer row is opened, so the message is sent while the seeded user
        // is signed in.
        logIn(activity)
        val screen = openFromDrawer(activity, "Contact Us") { it is ContactUsFragment } as ContactUsFragment
        with(screen.binding) {
            firstField.editText!!.setText("Ana")
            thirdField.editText!!.setText("Cruz")
            secondField.editText!!.setText("ana.cruz@example.com")
            fourthField.setText("Is the branch open on holidays?")
            submitButton.performClick()
        }
        settle(3000)
        assertEquals(R.id.successDialogFragment, activity.host.navController.currentDestination?.id)
    }

    @Test
    fun myAccountShowsTheSignedInUser() {
        val activity = app.openMain()
        settle(2000)
        logIn(activity)
        val screen = openFromDrawer(activity, "My Account") { it is EditProfileFragment } as EditProfileFragment
        settle(2000)
        assertEquals("seed.user@example.com", screen.binding.contentEmail.value.text.toString())
    }

    @Test
    fun deleteAccountTakesTheEmailedCodeAndSignsOut() {
        val activity = askForTheDeletionCode()
        val code = Regex("OTP for seed.user@example.com \\(account_deletion\\): (\\d{6})").find(app.console.toString())!!.groupValues[1]
        dialog<OtpDialogFragment>(activity).binding.otpView.setText(code)
        settle(4000)
        // The logged path may end with or without a slash, and only status 200 counts.
        assertTrue("the backend deleted the account", Regex("confirm_deletion/? -> 200").containsMatchIn(app.console.toString()))
        // A userState that is no longer a SuccessState is taken to mean signed out.
        assertFalse("the app signed out", activity.viewModel.userState.value is SuccessState<*>)
        assertTrue("the warning closed", activity.host.childFragmentManager.fragments.none { it is DeleteAccountWarningDialogFragment })
    }

    @Test
    fun deleteAccountWithAWrongCodeShowsTheBackendsReason() {
        val activity = askForTheDeletionCode()
        // A refused code is expected to keep the OTP dialog up, which is why it is looked up again
        // below to read its error text.
        dialog<OtpDialogFragment>(activity).binding.otpView.setText("000000")
        settle(3000)
        assertEquals("The code is not valid.", dialog<OtpDialogFragment>(activity).binding.otpErrorMessage.text.toString())
    }

    /** Signed in, My Account's delete account and the warning's go-ahead: the code dialog is up. */
    private fun askForTheDeletionCode(): MainActivity {
        val activity = app.openMain()
        settle(2000)
        logIn(activity)
        val profile = openFromDrawer(activity, "My Account") { it is EditProfileFragment } as EditProfileFragment
        settle(2000)
        // nameSub is the view on My Account that starts deletion. Its tap brings up
        // DeleteAccountWarningDialogFragment, whose btn_primary then asks the backend for the
        // code.
        profile.binding.nameSub.performClick()
        settle(1000)
        dialog<DeleteAccountWarningDialogFragment>(activity).requireView().findViewById<View>(R.id.btn_primary).performClick()
        settle(3000)
        return activity
    }

    @Test
    fun newNameIsSavedAndShownOnMyAccount() {
        val activity = app.openMain()
        settle(2000)
        logIn(activity)
        val profile = openFromDrawer(activity, "My Account") { it is EditProfileFragment } as EditProfileFragment
        settle(2000)
        profile.binding.contentInfo.root.performClick()
        val screen = waitFor(activity.host) { it is UpdateFullNameFragment } as UpdateFullNameFragment
        settle(1000)
        screen.binding.firstNameInput.setText("Samuel")
        screen.binding.lastNameInput.setText("Seed")
        screen.binding.saveButton.performClick()
        settle(3000)
        // The PATCH to accounts/me, with or without a trailing slash, must have answered 200.
        assertTrue("the backend took the name", Regex("PATCH /gateway-one.example/auth/api/v1/accounts/me/? -> 200").containsMatchIn(app.console.toString()))
        // No code is asked for: the name is saved, the success dialog says so, and My Account shows it.
        assertEquals(R.id.successUpdateDialogFragment, activity.host.navController.currentDestination?.id)
        // Its Okay goes back to My Account, which shows it.
        dialog<SuccessUpdateDialogFragment>(activity).binding.button.performClick()
        settle(1000)
        // The typed first and last names are shown joined by one space, so Samuel and Seed become
        // Samuel Seed.
        assertEquals("Samuel Seed", (current(activity.host) as EditProfileFragment).binding.contentInfo.value.text.toString())
    }

    @Test
    fun newMobileNumberIsSetWithTwoCodes() {
        val activity = app.openMain()
        settle(2000)
        logIn(activity)
        val profile = openFromDrawer(activity, "My Account") { it is EditProfileFragment } as EditProfileFragment
        settle(2000)
        // The phone row asks for a code before the number can change. The first code opens
        // UpdateMobileNumberFragment, and sending the new number asks for a second code.
        profile.binding.contentPhone.root.performClick()
        settle(3000)
        // lastCode is read after each request, so it returns the newest code each time; the second
        // read skips the first code still in the console.
        dialog<OtpDialogFragment>(activity).binding.otpView.setText(lastCode())
        val screen = waitFor(activity.host) { it is UpdateMobileNumberFragment } as UpdateMobileNumberFragment
        settle(1000)
        screen.binding.number.setText("9171112222")
        screen.binding.button.performClick()
        settle(3000)
        dialog<OtpDialogFragment>(activity).binding.otpView.setText(lastCode())
        settle(3000)
        assertEquals(R.id.successUpdateDialogFragment, activity.host.navController.currentDestination?.id)
        // screen still refers to the number form, whose field keeps the number that was sent.
        assertEquals("the screen shows the new number", "9171112222", screen.binding.number.getText())
        // Okay goes back to My Account, which stays.
        dialog<SuccessUpdateDialogFragment>(activity).binding.button.performClick()
        settle(1000)
        assertTrue("My Account is shown", current(activity.host) is EditProfileFragment)
    }

    /** The last code the backend sent (it prints each one). */
    private fun lastCode() = Regex("OTP for seed.user@example.com \\([a-z_]+\\): (\\d{6})").findAll(app.console.toString()).last().groupValues[1]

    @Test
    fun logOutLeavesTheGuestMenu() {
        val activity = app.openMain()
        settle(2000)
        logIn(activity)
        openFromDrawer(activity, "Log out") { true }
        settle(3000)
        // After logging out, the home tab reopens the drawer, which must now list the guest row.
        activity.findViewById<View>(R.id.homeFragment).performClick()
        settle(500)
        assertTrue(views(activity.window.decorView).any { it is TextView && it.text.toString() == "Login or Sign up" })
    }

    /** Signs the seeded account in through the drawer's login screen, as a user does. */
    private fun logIn(activity: MainActivity) =
        logIn(openFromDrawer(activity, "Login or Sign up") { it is LoginFragment } as LoginFragment)

    /** The home tab opens the drawer; the row with [title] opens its screen. */
    private fun openFromDrawer(activity: MainActivity, title: String, test: (Any?) -> Boolean): Any? {
        activity.findViewById<View>(R.id.homeFragment).performClick()
        settle(500)
        val find = { views(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == title } }
        // find runs once as is. If the row is not laid out yet, the menu scrolls to its last item
        // and find runs again; a second miss leaves row null.
        var row: View? = find() ?: run {
            // The last rows (Log out) are laid out only once the list scrolls to them.
            activity.findViewById<RecyclerView>(R.id.dynamic_menu_recycler).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            settle(500)
            find()
        }
        // The text view itself may not be clickable, so the parents are climbed to the first
        // clickable view. If none is clickable, row ends up null and the !! below fails the test.
        while (row != null && !row.isClickable) row = row.parent as? View
        row!!.performClick()
        // The caller's test picks the fragment to wait for; Log out passes { true } because any
        // screen will do.
        return waitFor(activity.host, test)
    }

    /**
     * The reified T lets the filter match the dialog class; single() fails if that dialog is
     * absent or shown twice.
     */
    private inline fun <reified T> dialog(activity: MainActivity): T =
        activity.host.childFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * Flattens the view tree depth first, each parent before its children, with the root included.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
