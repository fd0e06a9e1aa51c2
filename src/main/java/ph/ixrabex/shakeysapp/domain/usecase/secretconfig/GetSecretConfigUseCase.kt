package ph.ixrabex.shakeysapp.domain.usecase.secretconfig

import unnamed.ResultState

/** The secret config the app should use (implemented by GetSecretConfigUseCaseImpl). */
interface GetSecretConfigUseCase {
    suspend fun getSecretConfig(): ResultState<*>
}
