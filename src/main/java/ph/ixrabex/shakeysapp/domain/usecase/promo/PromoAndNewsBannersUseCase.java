/*
 * Supplies promo and news banners by handing this instance, with its promo repository, user
 * repository and preferences use case, to PromoAndNewsBannersFlowKt.
 */
package ph.ixrabex.shakeysapp.domain.usecase.promo;

import ph.ixrabex.shakeysapp.data.repository.PromoRepository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;

import kotlinx.coroutines.flow.Flow;
import unnamed.AppPreferencesUseCase;

public final class PromoAndNewsBannersUseCase {
    public final PromoRepository promoRepository;
    public final UserRepository customerRepository;
    public final AppPreferencesUseCase recommendationSource;

    public PromoAndNewsBannersUseCase(PromoRepository promoRepository, UserRepository customerRepository, AppPreferencesUseCase productRecommendationDataSource) {
        this.promoRepository = promoRepository;
        this.customerRepository = customerRepository;
        this.recommendationSource = productRecommendationDataSource;
    }

    /**
     * No dispatcher is set here, so the flow runs in the collector's context unless the delegate
     * changes it.
     */
    public final Flow getPromoAndNewsBanners() {
        return PromoAndNewsBannersFlowKt.getPromoAndNewsBanners(this);
    }
}
