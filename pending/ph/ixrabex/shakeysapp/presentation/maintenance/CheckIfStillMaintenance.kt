package ph.ixrabex.shakeysapp.presentation.maintenance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppInfoRepository
import unnamed.CloseState
import unnamed.MaintenanceTypeRepository
import unnamed.SuccessState
import unnamed.emitValue

class MaintenanceViewModel @Inject constructor(
    val typeRepository: MaintenanceTypeRepository,
    private val appVersionRepository: AppInfoRepository
): ViewModel() {

    fun checkIfStillMaintenance() {
        viewModelScope.launch {
            // Only success and close results act; any other result is ignored, with no event sent
            // and no navigation.
            when(val app = appVersionRepository.remote.getAppVersion()) {
                is SuccessState ->
                    if(!app.data.isMaintenanceEnabled) {
                        // Maintenance is off, so this sends the same event as a close result.
                        emitValue(Unit, maintenanceEvents)
                    } else {
                        navigateToMaintenance(app.data.maintenanceReferType)
                    }
                is CloseState ->
                    emitValue(Unit, maintenanceEvents)
                else -> Unit
            }
        }
    }
}
