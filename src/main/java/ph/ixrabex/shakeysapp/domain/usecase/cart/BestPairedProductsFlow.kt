/*
 * Reads Super Card access once, then sends a freshly filtered product list on every menu campaign
 * update; any failure upstream ends the flow with one EmptyError.
 */
package ph.ixrabex.shakeysapp.domain.usecase.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.firstOrNull
import ph.ixrabex.shakeysapp.domain.model.clevertap.Campaign
import ph.ixrabex.shakeysapp.domain.usecase.products.getCampaignProducts
import ph.ixrabex.shakeysapp.utils.ScreenType
import unnamed.EmptyError

/**
 * The campaign products offered beside the cart, as for the home recommendations, keeping only
 * priced products (filterPricedProducts).
 */
fun BestPairedProductsUseCase.getBestPairedProducts(): Flow<Any?> = channelFlow {
    // A missing temporary-access value counts as no access.
    val hasTempAccess = recommendationSource.superCardStatus().firstOrNull() ?: false
    // Without a cached profile the user counts as having no card, so Super Card exclusives are
    // dropped below.
    val hasSuperCard = categoryRepository.getCacheUserProfile().firstOrNull()?.hasActiveSuperCard(hasTempAccess) ?: false
    // Each campaign list the menu screen emits yields exactly one send.
    dispatcherProvider.observeScreen(ScreenType.MENU).collect { campaigns ->
        @Suppress("UNCHECKED_CAST")
        val products = productRepository.getCampaignProducts(campaigns as List<Campaign>)
            .filter { hasSuperCard || !it.isSuperCardExclusive }
        send(BestPairedProductsUseCase.filterPricedProducts(this@getBestPairedProducts, products))
    }
}.catch { emit(EmptyError(it)) }
