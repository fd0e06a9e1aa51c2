package ph.ixrabex.shakeysapp.presentation.promos

import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import unnamed.PromoTabViewModel
import ph.ixrabex.shakeysapp.domain.usecase.promo.getPromos

// Streams the promo list from the use case into a LiveData.
internal fun PromoTabViewModel.emitPromos() = liveData {
    // A null refreshing value is passed as false, not as a refresh.
    emitSource(promosUseCase.getPromos(refreshing.value == true).asLiveData())
}
