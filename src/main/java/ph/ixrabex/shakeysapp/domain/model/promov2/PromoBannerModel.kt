package ph.ixrabex.shakeysapp.domain.model.promov2

/** One banner of the promo and news carousel: a promo or a news item. */
sealed class PromoBannerModel {
    data class PromoV2(val promoV2: ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2) : PromoBannerModel()

    data class NewsV2(val newsV2: ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2) : PromoBannerModel()
}
