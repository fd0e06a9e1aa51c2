/*
 * Holds the maintenance screen's state: the refer type the repository reports, and a signal posted
 * once maintenance is over. checkIfStillMaintenance fetches the app version in viewModelScope and
 * either posts that signal or stores the new refer type, and stateData and infoData expose both
 * read-only.
 */
package ph.ixrabex.shakeysapp.presentation.maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppVersionRepository
import unnamed.CloseEvent
import unnamed.SuccessState

/**
 * Both repositories have the same type: checkIfStillMaintenance uses appVersionRepository, while
 * the checkMaintenanceType extension reads typeRepository, which is public so the extension can
 * reach it.
 */
class MaintenanceViewModel @Inject constructor(
    val typeRepository: AppVersionRepository,
    private val appVersionRepository: AppVersionRepository
): BaseViewModel() {

    // The maintenance refer type, which decides the contact links shown.
    @JvmField
    val maintenanceType = MutableLiveData<String?>()
    val stateData: LiveData<String?> = maintenanceType

    // Posted when maintenance is over.
    val maintenanceEvents = MutableLiveData<Unit>()
    val infoData: LiveData<Unit> = maintenanceEvents

    fun navigateToMaintenance(referType: String?) {
        // This sets value rather than calling postValue, so callers must be on the main thread;
        // viewModelScope launches run on the main dispatcher.
        maintenanceType.value = referType
    }

    fun checkIfStillMaintenance() {
        viewModelScope.launch {
            when(val app = appVersionRepository.getAppVersion()) {
                is SuccessState ->
                    if(!app.data.isMaintenanceEnabled) {
                        maintenanceEvents.value = Unit
                    } else {
                        navigateToMaintenance(app.data.maintenanceReferType)
                    }
                is CloseEvent ->
                    maintenanceEvents.value = Unit
                else -> Unit
            }
        }
    }
}
