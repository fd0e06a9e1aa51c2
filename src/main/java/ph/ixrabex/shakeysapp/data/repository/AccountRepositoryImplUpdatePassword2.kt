/*
 * Changes the password for an email by sending the current and the new password in one remote
 * request. The call returns nothing and lets any thrown failure reach the caller.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.UpdatePasswordRemoteRequest

class AccountRepositoryImplUpdatePassword2(
    private val email: String,
    private val currentPassword: String,
    private val newPassword: String,
    private val repository: AccountRepositoryImpl
) {
    suspend operator fun invoke() {
            repository.remote.api.updatePassword(
                UpdatePasswordRemoteRequest(
                    email = email,
                    currentPassword = currentPassword,
                    newPassword = newPassword
                )
            )
    }

}
