package ph.ixrabex.shakeysapp.data.repository

internal class ParameterRepositoryImplCountryCodes(
    private val repository: ParameterRepositoryImpl
) {
    /**
     * Failures are returned as an Error with the "details" message key, never thrown.
     */
    suspend operator fun invoke() =
        try {
            SuccessState(repository.remoteDataSource.api.countryCodes().toCountryCodes())
        } catch (throwable: Throwable) {
            Error(
                throwable.toThrowableWithKey(
                    messageKey = "details"
                )
            )
        }
}
