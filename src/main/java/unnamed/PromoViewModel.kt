/*
 * Holds promo screen state; promo and promo news are LiveData backed by the SavedStateHandle, so
 * values written to them persist there.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class PromoViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    val promo: MutableLiveData<PromoV2> = savedStateHandle.getLiveData("promo")
    val promoNews: MutableLiveData<List<PromoV2>> = savedStateHandle.getLiveData("promo_news")

    val activeTab = MutableLiveData<EventWrapper<Int>>()

    init {
        // A missing promo_active_tab entry starts on tab 0.
        activeTab.value = EventWrapper(savedStateHandle.get<Int>("promo_active_tab") ?: 0)
    }
}
