/*
 * Forwards save to AccountRepositoryImpl.loginSocial, passing the id, token and mobile-verified
 * flag in the same order.
 */
package unnamed

import ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl

class RepositoryForwarder(val repository: AccountRepositoryImpl) {

  suspend fun save(
    id: String,
    token: String,
    isMobileVerified: Boolean
  ) {
    repository.loginSocial(id, token, isMobileVerified)
  }
}
