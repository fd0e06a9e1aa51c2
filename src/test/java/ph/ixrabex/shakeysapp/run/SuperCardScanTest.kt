/*
 * Runs the scan path end to end. The camera permission is granted on the application, and
 * ProcessCameraProvider.qrInView is set to a card link before the app opens. The form's compose
 * Scan button is tapped through its semantics OnClick action. The test then polls the view model
 * until the code rows are an empty first row followed by the link's preactivation_code value, and
 * checks that no scanned_code entry is left in the back stack entry's saved state.
 */
package ph.ixrabex.shakeysapp.run

import android.Manifest
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.supercard.registration.PreActivationCodeInputFragment

/** Scanning a card's QR code from the activation-code form: the card link's code comes back into the form as a new row, and the result is consumed. */
@RunWith(RobolectricTestRunner::class)
class SuperCardScanTest {
    @get:Rule val app = StandInRule()

    @After
    fun clearCamera() {
        // qrInView is held on the class, not on one test, so clearing it after each test keeps
        // this link from being scanned in a later test.
        ProcessCameraProvider.qrInView = null
    }

    @Test
    fun scannedCardLinkFillsTheCodeForm() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ProcessCameraProvider.qrInView = "https://www.loyaltycard.example/register-my-supercard/?preactivation_code=QR12345"
        val activity = app.openMain()
        settle(1000)
        activity.host.navController.navigate(R.id.preActivationCodeInputFragment)
        val form = waitFor(activity.host) { it is PreActivationCodeInputFragment } as PreActivationCodeInputFragment
        settle(500)
        // The Scan button is a compose node. The search takes the first clickable node whose own
        // texts, or its direct children's texts, include Scan.
        semanticsNodes(form.requireView()).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                (it.config.getOrNull(SemanticsProperties.Text).orEmpty() + it.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty() })
                    .any { t -> t.text == "Scan" }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // Polls up to 40 times, calling settle(250) each time, and stops as soon as the rows
        // match; the assertion after the loop reports the case where they never matched.
        for (i in 0 until 40) {
            settle(250)
            if (form.viewModel.uiModel.value?.codes == listOf("", "QR12345")) break
        }
        assertEquals(listOf("", "QR12345"), form.viewModel.uiModel.value!!.codes)
        assertTrue(current(activity.host) is PreActivationCodeInputFragment)
        assertTrue(!activity.host.navController.currentBackStackEntry!!.savedStateHandle.contains("scanned_code"))
    }
}
