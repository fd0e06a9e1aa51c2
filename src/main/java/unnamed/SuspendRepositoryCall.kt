/*
 * Wraps one UserRepository call so coroutine code can run verifyCurrentMobile.
 */
package unnamed

import ph.ixrabex.shakeysapp.data.repository.UserRepository

class SuspendRepositoryCall(private val repository: UserRepository) {
    suspend fun fetchSuspending() {
        repository.verifyCurrentMobile()
    }
}
