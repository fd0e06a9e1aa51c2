package ph.ixrabex.shakeysapp.presentation.account.otp

/** The resend link's (tv_edit_email) listener, under the name the fragment uses: OtpResendClickListener, which nothing else builds. */
typealias EditEmailClickListener = OtpResendClickListener
