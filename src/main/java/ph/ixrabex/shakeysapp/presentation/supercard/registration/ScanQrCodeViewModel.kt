package ph.ixrabex.shakeysapp.presentation.supercard.registration

import androidx.lifecycle.MutableLiveData
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.EventWrapper

/**
 * The QR activation screen's state: whether an activation is running and the scanned value handed
 * to the screen.
 */
class ScanQrCodeViewModel : BaseViewModel() {

    val isQrActivationInProgress = MutableLiveData<EventWrapper<Boolean>>()

    val qrActivationDataForResultsItems = MutableLiveData<EventWrapper<String?>>()

    /** Takes a scanned value: the activation starts and the value goes to the screen. */
    fun onQrScanned(value: String?) {
        isQrActivationInProgress.value = EventWrapper(true)
        qrActivationDataForResultsItems.value = EventWrapper(value)
    }
}
