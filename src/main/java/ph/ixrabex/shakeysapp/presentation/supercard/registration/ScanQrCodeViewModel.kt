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

    /** The pre-activation code read from a scanned card link. */
    @JvmField
    val activationCodeEvent = MutableLiveData<EventWrapper<String>>()

    /** A scanned code that is not a card link with a pre-activation code. */
    @JvmField
    val invalidCodeEvent = MutableLiveData<EventWrapper<Unit>>()

    /** Takes a scanned value: the activation starts and the value goes to the screen. */
    fun onQrScanned(value: String?) {
        isQrActivationInProgress.value = EventWrapper(true)
        qrActivationDataForResultsItems.value = EventWrapper(value)
    }
}
