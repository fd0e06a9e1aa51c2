package ph.ixrabex.shakeysapp.presentation.account


/**
 * Verifies the email OTP code for super card processing, unless already verified,
 * then updates the Super Card mobile number.
 * @param otp The verification OTP.
 */
suspend fun OtpViewModel.verifySuperCardOtpBody(otp: String) {
    run {
        if (!isOtpSent) {
            accountRepository.verifyOtp(emailArg.value, otp)
        }
        // Reached only after verification returns, so a failed attempt verifies again on the next
        // call.
        isOtpSent = true

        updateSuperCardMobileNumberBody()
    }
}
