/*
 * Provides the detail flow for one promo or news id: getPromoOrNewsDetail passes promoId and this
 * instance, which holds only the promo repository, to PromoOrNewsDetailFlowKt.
 */
package ph.ixrabex.shakeysapp.domain.usecase.promo;

import ph.ixrabex.shakeysapp.data.repository.PromoRepository;

import kotlinx.coroutines.flow.Flow;

public final class PromoOrNewsDetailUseCase {
    public final PromoRepository promoRepository;

    public PromoOrNewsDetailUseCase(PromoRepository promoRepository) {
        this.promoRepository = promoRepository;
    }

    public final Flow getPromoOrNewsDetail(int promoId) {
        return PromoOrNewsDetailFlowKt.getPromoOrNewsDetail(this, promoId);
    }
}
