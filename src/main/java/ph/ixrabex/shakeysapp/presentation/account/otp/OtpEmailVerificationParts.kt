package ph.ixrabex.shakeysapp.presentation.account.otp

import android.view.View
import androidx.navigation.fragment.findNavController

/** "Edit email" goes back to the screen that gave the email (lost in the first commit). */
class EditEmailClickListener(private val fragment: OtpEmailVerificationFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController().popBackStack()
    }
}
