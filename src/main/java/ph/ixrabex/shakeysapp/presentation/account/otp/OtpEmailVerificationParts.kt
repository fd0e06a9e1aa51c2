package ph.ixrabex.shakeysapp.presentation.account.otp

/** The resend link (tv_edit_email; the first commit names its listener EditEmailClickListener): OtpResendClickListener, which nothing else builds. */
typealias EditEmailClickListener = OtpResendClickListener
