package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard
import ph.ixrabex.shakeysapp.domain.usecase.paymaya.UpdateCardAliasUseCaseImpl as UpdateCardAliasUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.CloseEvent
import unnamed.EventWrapper
import unnamed.emitUx

@HiltViewModel
class PersonalizeCardViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val updateCardAliasUseCase: UpdateCardAliasUseCase,
) : BaseViewModel() {

    /**
     * Backed by the saved state key, so the card survives process recreation and follows later
     * writes to that key.
     */
    val linkCardState = savedStateHandle.getLiveData<PayMayaLinkCard?>("paymaya_link_card")

    private val mutableUpdateAliasState = MutableLiveData<Any>()
    val updateAliasState: MutableLiveData<Any> = mutableUpdateAliasState

    @JvmField val mutableCardAlias = MutableLiveData<Any>()
    /**
     * Reads the key once, on first observation, and emits null when no card is stored.
     */
    val cardAlias = liveData {
        val cardName = savedStateHandle.get<PayMayaLinkCard>("paymaya_link_card")?.name
        emit(EventWrapper(cardName))
    }

    fun updateCardAlias(alias: String) {
        viewModelScope.launch {
            // Without a stored card id, nothing is sent and no close event follows.
            val cardId = linkCardState.value?.id ?: return@launch
            updateCardAliasUseCase.updateCardAlias(
                cardId = cardId,
                alias = alias,
            )
            // Reached only after the update call returns; if it throws, no close event is emitted.
            emitUx(CloseEvent, mutableCardAlias)
        }
    }

    // What the personalize screen (PersonalizeCardFragment, CardFormClickListener) reads.
    /** The save's progress: a loading event, then the close event once the alias is saved. */
    val onEmpty get() = mutableCardAlias

    /** The name field's error (a string id), or -1 when the name is fine (BaseViewModel.validateName posts it). */
    val nameState get() = nameError

    /** updateCardAlias's work in the caller's coroutine (the save button's), whose handler takes its failure. */
    suspend fun saveCardAlias(alias: String) {
        val cardId = linkCardState.value?.id ?: return
        updateCardAliasUseCase.updateCardAlias(cardId = cardId, alias = alias)
        emitUx(CloseEvent, mutableCardAlias)
    }
}
