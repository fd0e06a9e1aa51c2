package ph.ixrabex.shakeysapp.domain.usecase.products

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.firstOrNull
import ph.ixrabex.shakeysapp.data.repository.ProductRepository
import ph.ixrabex.shakeysapp.domain.model.clevertap.Campaign
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.utils.ScreenType
import unnamed.EmptyError
import unnamed.LoadingState
import unnamed.SuccessState

/**
 * The products that the menu's CleverTap campaigns recommend. Super Card exclusives are left out
 * for users without a card or temporary access; no product left gives LoadingState.
 */
fun RecommendedProductsUseCase.getRecommendedProducts(): Flow<Any?> = channelFlow {
    val hasTempAccess = recommendationSource.superCardStatus().firstOrNull() ?: false
    val hasSuperCard = customerRepository.getCacheUserProfile().firstOrNull()?.hasActiveSuperCard(hasTempAccess) ?: false
    dispatcherProvider.observeScreen(ScreenType.MENU).collect { campaigns ->
        @Suppress("UNCHECKED_CAST")
        val products = productRepository.getCampaignProducts(campaigns as List<Campaign>)
            .filter { hasSuperCard || !it.isSuperCardExclusive }
        send(if (products.isEmpty()) LoadingState else SuccessState(products))
    }
}.catch { emit(EmptyError(it)) }

/**
 * A campaign names its products in the "sku" custom-data field, separated by commas; the first
 * campaign that has one is used. SKUs missing from the catalogue are skipped.
 */
internal suspend fun ProductRepository.getCampaignProducts(campaigns: List<Campaign>): List<Product> {
    val skus = campaigns.firstNotNullOfOrNull { it.customData["sku"] as? String }
        ?.split(",")?.map { it.trim() }.orEmpty()
    return skus.mapNotNull { getProductBySku(it).firstOrNull() }
}
