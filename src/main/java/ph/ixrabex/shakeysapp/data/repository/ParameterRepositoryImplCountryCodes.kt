/*
 * Loads country codes remotely, converts them with ResponseMapper.toCountryCodes and returns a
 * success state, or an error state keyed "details" if fetching or converting throws.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.ErrorState as Error
import unnamed.ResponseMapper
import unnamed.SuccessState
import unnamed.toThrowableWithKey

internal class ParameterRepositoryImplCountryCodes(
    private val repository: ParameterRepositoryImpl
) {
    suspend operator fun invoke() =
        try {
            SuccessState(ResponseMapper.toCountryCodes(repository.remoteDataSource.dataSource.countryCodes()))
        } catch (throwable: Throwable) {
            Error(
                throwable.toThrowableWithKey(
                    key = "details"
                )
            )
        }
}
