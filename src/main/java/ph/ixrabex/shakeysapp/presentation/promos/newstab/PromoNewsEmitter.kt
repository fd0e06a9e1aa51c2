/*
 * Connects a LiveData builder scope to the promo repository's news flow, which then supplies its
 * values.
 */
package ph.ixrabex.shakeysapp.presentation.promos.newstab

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData


internal suspend fun LiveDataScope<Any?>.emitPromoNews(viewModel: NewsTabViewModel) {
    emitSource(
        viewModel.promoUseCase.promoRepository.getNews().asLiveData()
    )
}
