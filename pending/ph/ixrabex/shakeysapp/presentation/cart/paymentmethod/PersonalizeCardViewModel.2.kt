/*
 * Holds the state for naming a saved card. It keeps a live data for the result of an alias update,
 * the card stored in saved state under "paymaya_link_card", and a live data for the card alias.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ph.ixrabex.shakeysapp.domain.usecase.paymaya.UpdateCardAliasUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

@HiltViewModel
class PersonalizeCardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val updateCardAliasUseCase: UpdateCardAliasUseCase
) : BaseViewModel() {

    private val mutableUpdateAliasState = MutableLiveData<Any>()
    /**
     * The public property is the same MutableLiveData object as the private field, so anything
     * holding it can also set values.
     */
    val updateAliasState: MutableLiveData<Any> = mutableUpdateAliasState

    /**
     * getLiveData ties this value to the saved state key, so it survives process recreation and
     * setting it writes back to the handle.
     */
    private val linkCardState = savedStateHandle.getLiveData<Any>("paymaya_link_card")

    val cardAlias = liveData<String> {
    }
}
