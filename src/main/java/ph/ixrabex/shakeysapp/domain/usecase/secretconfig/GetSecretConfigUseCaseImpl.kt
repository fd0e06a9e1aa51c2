package ph.ixrabex.shakeysapp.domain.usecase.secretconfig

import ph.ixrabex.shakeysapp.data.repository.SecretConfigRepository
import ph.ixrabex.shakeysapp.data.repository.getCurrentSecretConfig
import ph.ixrabex.shakeysapp.data.repository.getLatestSecretConfig
import ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl
import unnamed.ErrorState
import unnamed.ResultState
import unnamed.SuccessState
import unnamed.toThrowableWithKey

/**
 * Resolves which [SecretConfig] the app should use.
 *
 * 1. **No local config yet**
 *    → Fetch the latest config for the current app version and return it.
 *
 * 2. **Local config exists**
 *    → If the app version is unknown or matches the local config's version,
 *      return the local config.
 *    → Otherwise fetch the latest config for the app version and return it.
 *
 * 3. **Any failure**
 *    → Map the exception via [toThrowableWithKey] and return [ErrorState];
 *      a "No Internet Connection" error gets a message asking to try again.
 */
class GetSecretConfigUseCaseImpl(
    private val secretConfigRepository: SecretConfigRepository,
    private val userRepository: ParameterRepositoryImpl
) : GetSecretConfigUseCase {
    override suspend fun getSecretConfig(): ResultState<*> {
        return try {

            // App version the config has to match.
            val versionName = userRepository.getSecretConfigFromAppVersion()

            // Read the locally cached config first.
            val currentSecretConfig = getCurrentSecretConfig(secretConfigRepository)
            // Every exit from the try block returns SuccessState. A failed fetch lands in the
            // catch, so the cached config is not used as a fallback.
            if (currentSecretConfig == null) {
                // No local config yet: fetch the latest one for this version.
                val secretConfig = getLatestSecretConfig(secretConfigRepository, versionName)
                return SuccessState(secretConfig)
            } else {

                // A null app version keeps the cached config, since there is no version to fetch
                // against.
                if (versionName == null || versionName == currentSecretConfig.version) {
                    return SuccessState(currentSecretConfig)
                }

                // Local config belongs to another version: fetch the latest one.
               val latestConfig =  getLatestSecretConfig(secretConfigRepository, versionName)
                return SuccessState(latestConfig)
            }

        } catch (e: Exception) {
            // Something went wrong reading or fetching config.
            val throwable = e.toThrowableWithKey("message")
            // Only an exact match on this message gets the retry wording. Any other error is
            // returned unchanged.
            if (throwable.message == "No Internet Connection"){
                ErrorState(error = Throwable("No Internet Connection. Please try again."))
            }else{
                ErrorState(error = throwable)
            }
            }
        }

}
