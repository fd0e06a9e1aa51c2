package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

/**
 * State of the in-app payment browser, read from its navigation arguments: the page to open, the
 * screen that opened it ("Checkout" from the cart) and the URL the gateway returns to.
 */
@HiltViewModel
class InAppBrowserViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    val paymentUrl: LiveData<String> = savedStateHandle.getLiveData("payment_url")

    @JvmField
    val currentPage: LiveData<String> = savedStateHandle.getLiveData("screen_origin")

    @JvmField
    val redirectUrl: LiveData<String> = savedStateHandle.getLiveData("redirect_url")
}
