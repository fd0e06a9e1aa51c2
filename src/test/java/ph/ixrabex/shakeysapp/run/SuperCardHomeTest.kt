package ph.ixrabex.shakeysapp.run

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainActivity
import ph.ixrabex.shakeysapp.presentation.account.OtpDialogFragment
import ph.ixrabex.shakeysapp.presentation.supercard.SuperCardV2Fragment
import ph.ixrabex.shakeysapp.presentation.supercard.list.SuperCardsV2Fragment
import ph.ixrabex.shakeysapp.presentation.supercard.registration.updatemobile.UpdateSCMobileDialogFragment

/** The card tab: a guest sees the card offer with its register action, and the card icon opens the user's card list; a signed-in user without a card is asked to verify the mobile (UpdateSCMobileDialogFragment), whose request opens the code dialog, and the right code closes it; a mobile so verified is not asked again. */
@RunWith(RobolectricTestRunner::class)
class SuperCardHomeTest {
    @get:Rule val app = StandInRule()

    @Test
    fun cardTabShowsTheOfferAndOpensTheCardList() {
        val activity = app.openMain()
        settle(1000)
        val host = activity.host

        activity.findViewById<View>(R.id.superCardV2Fragment).performClick()
        val home = waitFor(host) { it is SuperCardV2Fragment }!!
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.btn_sc_action).visibility)

        home.requireView().findViewById<View>(R.id.iv_info).performClick()
        assertTrue(waitFor(host) { it is SuperCardsV2Fragment } is SuperCardsV2Fragment)
    }

    @Test
    fun cardListOpenedAsAGuestLoadsTheCardsAfterSigningIn() {
        val activity = app.openMain()
        settle(2000)
        openCardList(activity)
        activity.host.navController.popBackStack()
        logInFromLoginScreen(activity)
        openCardList(activity)
        // The signed-in account's cards are read for its mobile.
        assertTrue(app.console.toString().contains("members/cards?MobileNumber=9170000001 -> 200"))
    }

    /** Opens the card list from the card tab's icon. The list's Compose view collects the cards; the test host runs Compose's effects only in its first Compose test, so the list is observed here in its place. */
    private fun openCardList(activity: MainActivity) {
        activity.findViewById<View>(R.id.superCardV2Fragment).performClick()
        waitFor(activity.host) { it is SuperCardV2Fragment }!!.also { settle(1000) }.requireView().findViewById<View>(R.id.iv_info).performClick()
        val list = waitFor(activity.host) { it is SuperCardsV2Fragment } as SuperCardsV2Fragment
        list.activityViewModel.supercardListState.observe(list.viewLifecycleOwner) { }
        settle(3000)
    }

    @Test
    fun guestsRegisterOpensTheLoginAndTheCardTilesHaveText() {
        val activity = app.openMain()
        settle(1000)
        activity.findViewById<View>(R.id.superCardV2Fragment).performClick()
        val home = waitFor(activity.host) { it is SuperCardV2Fragment }!!.also { settle(1000) }
        val classic = home.requireView().findViewById<View>(R.id.sc_second_card)
        assertTrue(classic.findViewById<TextView>(R.id.tv_welcome).text.isNotEmpty())
        home.requireView().findViewById<View>(R.id.btn_sc_action).performClick()
        settle(1000)
        assertEquals(R.id.loginFragment, activity.host.navController.currentDestination?.id)
    }

    @Test
    fun userWithoutACardVerifiesACodeSentToTheEmail() {
        val activity = app.openMain()
        settle(2000)
        // The seed's account without a card.
        logInFromLoginScreen(activity, "nina.reyes@example.com")
        activity.findViewById<View>(R.id.superCardV2Fragment).performClick()
        val home = waitFor(activity.host) { it is SuperCardV2Fragment }!!.also { settle(1000) }
        home.requireView().findViewById<View>(R.id.btn_sc_action).performClick()
        settle(3000)
        assertEquals(R.id.updateSCMobileDialogFragment, activity.host.navController.currentDestination?.id)
        val dialog = activity.host.childFragmentManager.fragments.filterIsInstance<UpdateSCMobileDialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.btn_request_otp).performClick()
        settle(3000)
        // The code dialog takes the request's place, for the code the backend sent to the email.
        assertTrue(app.console.toString().contains("OTP for nina.reyes@example.com (supercard_verification)"))
        assertEquals(R.id.otpDialogFragment, activity.host.navController.currentDestination?.id)
        assertEquals("supercard_verification", activity.host.navController.currentBackStackEntry!!.arguments!!.getString("otp_purpose"))
        // The right code closes the code dialog, back to the card tab.
        val code = Regex("OTP for nina.reyes@example.com \\(supercard_verification\\): (\\d{6})").find(app.console.toString())!!.groupValues[1]
        activity.host.childFragmentManager.fragments.filterIsInstance<OtpDialogFragment>().single().binding.otpView.setText(code)
        settle(4000)
        assertEquals(R.id.superCardV2Fragment, activity.host.navController.currentDestination?.id)
        // Back on the card tab from another page, the request doesn't open again.
        activity.host.navController.navigate(R.id.superCardRegistrationMainPageFragment)
        settle(1000)
        activity.host.navController.popBackStack()
        settle(2000)
        assertEquals(R.id.superCardV2Fragment, activity.host.navController.currentDestination?.id)
        // The mobile is verified for a card now: Register doesn't ask for a code again.
        waitFor(activity.host) { it is SuperCardV2Fragment }!!.requireView().findViewById<View>(R.id.btn_sc_action).performClick()
        settle(3000)
        assertEquals(R.id.superCardV2Fragment, activity.host.navController.currentDestination?.id)
    }
}
