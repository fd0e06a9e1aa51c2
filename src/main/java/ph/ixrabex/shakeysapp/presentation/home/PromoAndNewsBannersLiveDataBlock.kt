/*
 * Turns the promo and news banner flow into LiveData and attaches it to the scope through
 * emitSource, so later banner updates reach observers; exceptions are swallowed.
 */
package ph.ixrabex.shakeysapp.presentation.home

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

class PromoAndNewsBannersLiveDataBlock(private val viewModel: HomeViewModel) {
    suspend fun invoke(liveDataScope: LiveDataScope<Any?>) {
        try {

            val promoAndNewsBanners = viewModel.promoUseCase.getPromoAndNewsBanners().asLiveData()

            liveDataScope.emitSource(promoAndNewsBanners)
        } catch (e: Exception) {
            // Failures are ignored; nothing is emitted
        }
    }
}
