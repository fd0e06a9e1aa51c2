package ph.ixrabex.shakeysapp.run

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.legalterms.AgreementUpdatesDialogFragment

/** New legal terms: Home asks a user who accepted older ones to accept the new version; accepting records it and closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class AgreementUpdatesTest {
    @get:Rule val app = StandInRule()

    @Test
    fun newTermsVersionIsAskedForAndAccepted() {
        // Version 4 is published before the app opens, so it is in place when the user logs in.
        app.backend.publishTerms("4")
        val activity = app.openMain()
        settle(2000)
        logInFromLoginScreen(activity)
        settle(2000)
        // Login leads to the agreement dialog rather than Home.
        assertEquals(R.id.agreementUpdatesDialogFragment, activity.host.navController.currentDestination?.id)
        val dialog = activity.host.childFragmentManager.fragments.filterIsInstance<AgreementUpdatesDialogFragment>().single()
        dialog.binding.actionButton.performClick()
        settle(3000)
        // The console logs each request as method, path and status. The guest id may be any
        // number, and the trailing slash is optional.
        assertTrue("the backend took version 4", Regex("POST /gateway-one.example/guest/api/v1/guests/\\d+/legal_terms/? -> 200").containsMatchIn(app.console.toString()))
        // After accepting, the app lands on Home.
        assertEquals(R.id.homeFragment, activity.host.navController.currentDestination?.id)
    }
}
