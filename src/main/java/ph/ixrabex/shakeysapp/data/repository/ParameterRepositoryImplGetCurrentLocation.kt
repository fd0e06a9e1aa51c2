/*
 * Reads the coordinates saved by ParameterRepositoryImplSetCurrentLocation, returning "" when none
 * are stored.
 */
package ph.ixrabex.shakeysapp.data.repository

internal class ParameterRepositoryImplGetCurrentLocation(
    private val repository: ParameterRepositoryImpl
) {
    suspend operator fun invoke(): String =
        repository.cache.dataSource.encryptedPrefs.getString("current_coordinates_key", null).orEmpty()
}
