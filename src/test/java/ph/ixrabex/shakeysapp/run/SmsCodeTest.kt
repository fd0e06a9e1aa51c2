package ph.ixrabex.shakeysapp.run

import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.account.OtpDialogFragment
import ph.ixrabex.shakeysapp.presentation.profile.EditProfileFragment
import ph.ixrabex.shakeysapp.presentation.profile.UpdateMobileNumberFragment

/** A new mobile number: the code texted to it fills the code dialog by itself (the SMS retriever's broadcast), which sets the number. */
@RunWith(RobolectricTestRunner::class)
class SmsCodeTest {
    @get:Rule val app = StandInRule()

    @Test
    fun codeTextedToTheNewNumberFillsTheDialog() {
        val activity = app.openMain()
        settle(2000)
        logInFromLoginScreen(activity)
        activity.host.navController.navigate(R.id.editProfileFragment)
        (waitFor(activity.host) { it is EditProfileFragment } as EditProfileFragment).also { settle(2000) }.binding.contentPhone.root.performClick()
        settle(3000)
        activity.host.childFragmentManager.fragments.filterIsInstance<OtpDialogFragment>().single().binding.otpView.setText(lastCode())
        val screen = waitFor(activity.host) { it is UpdateMobileNumberFragment } as UpdateMobileNumberFragment
        settle(1000)
        screen.binding.number.setText("9171112222")
        screen.binding.button.performClick()
        settle(3000)
        // The new number's code comes by SMS: the retriever's broadcast fills the dialog, which submits it.
        // Play services sends it holding the retriever's send permission, which the receiver asks of its sender.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION)
        activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your OTP Code: ${lastCode()} FA+9qCX9VSu"))
        settle(3000)
        assertEquals(R.id.successUpdateDialogFragment, activity.host.navController.currentDestination?.id)
    }

    private fun lastCode() = Regex("OTP for seed.user@example.com \\([a-z_]+\\): (\\d{6})").findAll(app.console.toString()).last().groupValues[1]
}
