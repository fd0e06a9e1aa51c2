/*
 * Fetches the app version through typeRepository and stores its maintenance refer type; any result
 * other than SuccessState stores null.
 */
package ph.ixrabex.shakeysapp.presentation.maintenance

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.SuccessState

fun MaintenanceViewModel.checkMaintenanceType() {
    viewModelScope.launch {
        navigateToMaintenance((typeRepository.getAppVersion() as? SuccessState)?.data?.maintenanceReferType)
    }
}
