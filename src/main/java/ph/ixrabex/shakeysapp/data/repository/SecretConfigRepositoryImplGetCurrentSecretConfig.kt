/*
 * Reads the secret config currently held in the repository's cache, possibly null.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.secretconfig.SecretConfig

suspend fun getCurrentSecretConfig(repository: SecretConfigRepository): SecretConfig? {
    return repository.cache.get()
}
