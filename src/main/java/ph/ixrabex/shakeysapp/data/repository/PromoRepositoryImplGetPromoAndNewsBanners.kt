/*
 * Builds the banner list from promoService.getPromosAndNews() and keeps only entries with a
 * non-empty appBanner. Items are mapped, ordered by displayOrder and wrapped as PromoV2 when their
 * category is "promo", otherwise as NewsV2. The result is emitted in one SuccessState. An empty
 * banner list emits LoadingState, and a throwable becomes EmptyError.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.promov2.PromoBannerModel
import unnamed.EmptyError
import unnamed.ErrorMessageHelper
import unnamed.ResultState as FlowState
import unnamed.LoadingState
import unnamed.ResponseMapper
import unnamed.SuccessState

internal suspend fun PromoRepository.getPromoAndNewsBanners(
    superCardOnly : Boolean,
    emit: suspend (FlowState<List<PromoBannerModel?>>) -> Unit
) {
    try {
        val response = promoService.getPromosAndNews()
        val bannerList = response.filter { !it.appBanner.isNullOrEmpty() }
        if (bannerList.isEmpty()) {
            emit(LoadingState)
        } else {
            val filterBanner = mutableListOf<PromoBannerModel?>()
            val promoList = ResponseMapper.toPromos(bannerList).sortedBy { it.displayOrder }
            promoList.forEach {
                if (it.category == "promo") {
                    // A promo is shown only if at least one of its details passes the super card filter
                    val hasParentCard = it.promoV2Details?.any { promoV2Detail ->
                        val includeSuperCard = ((!it.superCardExclusive && (it.superCardExclusive || promoV2Detail.productCounterPart)).not())
                        val filterSuperCard = (superCardOnly && includeSuperCard)
                        if (superCardOnly) filterSuperCard else true
                    } ?: false
                    if (hasParentCard) filterBanner.add(PromoBannerModel.PromoV2(it))
                } else {
                    filterBanner.add(PromoBannerModel.NewsV2(it))
                }
            }
            emit(SuccessState(filterBanner))
        }
    } catch (throwable: Throwable) {
        emit(EmptyError(
            throwable = ErrorMessageHelper.getFilteredError(6, "message", throwable)
        ))
    }
}
