/*
 * Feeds a LiveData builder scope for the city list so observers see a loading state before the
 * lookup result.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers

import androidx.lifecycle.LiveDataScope
import unnamed.Loading
import unnamed.Resource
import unnamed.SendToOthersViewModel

/**
 * Emits [Loading], then the cities fetched for [provinceCode].
 */
internal suspend fun SendToOthersViewModel.loadCities(scope: LiveDataScope<Resource<*>>, provinceCode: String) {
    // Emitted before the suspending call so progress shows while it runs.
    scope.emit(Loading)
    // The use case's result is passed on without inspection.
    scope.emit(cityUseCase.cities(provinceCode) as Resource<*>)
}
