/*
 * Holds guest details state. Four LiveData objects are backed by the saved state handle under
 * fixed keys, so their values survive recreation of the view model's state. Five MutableLiveData
 * streams are each exposed through a public property, and a static helper compares amounts.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class GuestDetailsViewModel(
    savedState: SavedStateHandle,
) : BaseViewModel() {
    companion object {
        // Compares both pairs of amounts rounded to four decimals; unparsable text counts as zero.
        @JvmStatic
        fun amountsMatch(
            credits: String?, toBeRedeemed: String?,
            currentMaxAmount: Double, toBeRedeemedAmount: Double
        ): Boolean {
            val creditsAmountDouble: Double = if (credits != null)
                credits.toDoubleOrNull() ?: 0.0
            else 0.0

            // The toBeRedeemed text is parsed only after the credits match; otherwise the method
            // returns false. For example, credits "10.5" and a max of 10.50001 both format as
            // 10.5000, so they match. Formatting uses the default locale on both sides.
            if (String.format("%.4f", creditsAmountDouble)
                == String.format("%.4f", currentMaxAmount)
            ) {
                val toBeRedeemedAmountDouble: Double = if (toBeRedeemed != null)
                    toBeRedeemed.toDoubleOrNull() ?: 0.0
                else 0.0

                return String.format("%.4f", toBeRedeemedAmountDouble) ==
                        String.format("%.4f", toBeRedeemedAmount)
            }

            return false
        }

    }

    /**
     * getLiveData ties each LiveData to its key in the handle, so a value set on it is written
     * back to the saved state.
     */
    val guestAddressKey = savedState.getLiveData<GuestAddress>("guest_address")
    val guestRecipientKey = savedState.getLiveData<GuestRecipient>("guest_recipient")
    val recipientKey = savedState.getLiveData<SendRecipient>("recipient")
    val redirectToOtherScreenKey = savedState.getLiveData<String>("redirect_to_other_screen")

    /**
     * Each public val is the same MutableLiveData object, so code outside this class can also set
     * values on it.
     */
    private val _fetchGuestDetails = MutableLiveData<Any?>()
    val fetchGuestDetails = _fetchGuestDetails
    private val _guestAddress = MutableLiveData<Any?>()
    val guestAddress = _guestAddress
    private val _guestRecipient = MutableLiveData<Any?>()
    val guestRecipient = _guestRecipient
    private val _recipient = MutableLiveData<Any?>()
    val recipient = _recipient
    private val _updateSubTitle = MutableLiveData<Any?>()
    val updateSubTitle = _updateSubTitle
}
