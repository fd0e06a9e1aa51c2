/*
 * Resets a password by sending the email, the new password and the OTP, passed as otpConfirm, to
 * the remote API; nothing is returned and failures propagate.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.ResetPasswordRequest

class AccountRepositoryImplResetPassword2(
    private val email: String,
    private val otp: String,
    private val newPassword: String,
    private val repository: AccountRepositoryImpl
) {
    suspend operator fun invoke() {
            repository.remote.api.resetPassword(
                ResetPasswordRequest(password = newPassword, email = email, otpConfirm = otp)
            )
    }

}
