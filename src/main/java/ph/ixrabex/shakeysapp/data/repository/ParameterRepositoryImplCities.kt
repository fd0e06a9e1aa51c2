/*
 * Fetches the cities of one province from the remote source, maps each field by field into City
 * and wraps the list in a success state. Any throwable becomes an error state keyed "details".
 */
package ph.ixrabex.shakeysapp.data.repository

import unnamed.ErrorState as Error
import unnamed.SuccessState
import unnamed.toThrowableWithKey

import ph.ixrabex.shakeysapp.domain.model.parameter.City

internal class ParameterRepositoryImplCities(
    private val repository: ParameterRepositoryImpl,
    private val provinceCode: String
) {
    suspend operator fun invoke() =
        try {
            // An empty remote list yields a success state holding an empty list, not an error.
            SuccessState(
                repository.remoteDataSource.cities(provinceCode).map { city ->
                    City(
                        code = city.code,
                        name = city.name,
                        province = city.province,
                        provinceName = city.provinceName,
                        updatedAt = city.updatedAt,
                        createdAt = city.createdAt
                    )
                }
            )
        } catch (throwable: Throwable) {
            Error(
                throwable.toThrowableWithKey(
                    key = "details",
                )
            )
        }
}
