package ph.ixrabex.shakeysapp.domain.usecase.account

/** Ends the user's session: clears what is cached on the device, then logs out on the server. */
interface LogoutUseCase {
    suspend fun logout(): Any?
}
