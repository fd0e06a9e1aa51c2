/*
 * Stores the given location string under "current_coordinates_key" in encrypted preferences, where
 * ParameterRepositoryImplGetCurrentLocation reads it back.
 */
package ph.ixrabex.shakeysapp.data.repository

import androidx.core.content.edit

internal class ParameterRepositoryImplSetCurrentLocation(
    private val repository: ParameterRepositoryImpl,
    private val location: String
) {
    suspend operator fun invoke() {
        // commit = false applies the edit asynchronously.
        repository.cache.dataSource.encryptedPrefs.edit(commit = false) {
            putString("current_coordinates_key", location)
        }
    }
}
