package ph.ixrabex.shakeysapp.presentation.promos.newstab

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import ph.ixrabex.shakeysapp.presentation.promos.newstab.NewsTabViewModel

internal suspend fun LiveDataScope<Any?>.emitPromoNews(viewModel: NewsTabViewModel) {
    // Replaces any earlier source, so only the latest promo news flow is observed.
    emitSource(
        viewModel.promoRepository.dataSource.getPromoNews().asLiveData()
    )
}
