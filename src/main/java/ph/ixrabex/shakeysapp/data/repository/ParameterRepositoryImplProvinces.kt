/*
 * Fetches all provinces remotely, maps each into a Province and returns them in a success state,
 * or an error state keyed "details" on any throwable.
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.ErrorState as Error
import unnamed.SuccessState
import unnamed.toThrowableWithKey

import ph.ixrabex.shakeysapp.domain.model.parameter.Province

internal class ParameterRepositoryImplProvinces(
    private val repository: ParameterRepositoryImpl
) {
    suspend operator fun invoke() =
        try {
            val result =
                repository.remoteDataSource.provinces()
                    .map { item ->
                        Province(
                            code = item.code,
                            name = item.name,
                            region = item.region,
                            createdAt = item.createdAt,
                            updatedAt = item.updatedAt
                        )
                    }
            // Mapping finishes before SuccessState is built, so a throw while mapping also lands
            // in the catch and yields the error state.
            SuccessState(result)
        } catch (throwable: Throwable) {
            Error(
                throwable.toThrowableWithKey(
                    key = "details"
                )
            )
        }
}
