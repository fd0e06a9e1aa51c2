package ph.ixrabex.shakeysapp.presentation.promos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2
import ph.ixrabex.shakeysapp.domain.usecase.promo.PromoOrNewsDetailUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.BeamsAuthExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.SuccessState

class PromoDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    val promoDetailUseCase: PromoOrNewsDetailUseCase,
) : BaseViewModel() {

    @JvmField val promo = MutableLiveData<PromoV2?>()
    val status = MutableLiveData<Any>()

    /**
     * With both keys, the passed promo shows at once and the promo_id fetch replaces it later;
     * with neither, promo stays null.
     */
    init {
        savedStateHandle.get<PromoV2>("promo")?.let { promoValue ->
            promo.value = promoValue
        }

        savedStateHandle.get<Int>("promo_id")?.let { promoId ->
            getPromoDetail(promoId)
        }
    }

    private fun getPromoDetail(promoId: Int) {
        viewModelScope.launch(BeamsAuthExceptionHandler(CoroutineExceptionHandler, 17)) {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed.
            PromoDetailRequest(this@PromoDetailsViewModel, promoId)()
        }
    }

    /** Every response goes to status; a success also replaces the shown promo. */
    fun handleResponse(promoDetailResponse: Any?) {
        status.value = promoDetailResponse
        if (promoDetailResponse is SuccessState<*>) promo.value = promoDetailResponse.data as PromoV2?
    }

    // The details screen's own state (PromoDetailsFragment): the order time frame, the product
    // validation it replays after a login, the recheck of the location and the item count.
    val orderTimeFrame = MutableLiveData<Any?>()
    val areLocContainersReady = MutableLiveData<Boolean>()
    val productsValidationResult = MutableLiveData<unnamed.EventWrapper<Any?>?>()
    val shouldRecheck = kotlinx.coroutines.flow.MutableStateFlow(false)
    val itemCount = MutableLiveData<Int>()

    fun setShouldRecheck() {
        shouldRecheck.value = true
    }

    /** Fetches the shown promo again. */
    fun getPromoById() {
        promo.value?.id?.let { getPromoDetail(it) }
    }
}
