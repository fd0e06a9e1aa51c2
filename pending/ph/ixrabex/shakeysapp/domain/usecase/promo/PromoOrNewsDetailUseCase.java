package ph.ixrabex.shakeysapp.domain.usecase.promo;

import ph.ixrabex.shakeysapp.data.repository.PromoRepository;

import unnamed.LambdaFlow;

public final class PromoOrNewsDetailUseCase {
    public final PromoRepository promoRepository;

    public PromoOrNewsDetailUseCase(PromoRepository promoRepository) {
        this.promoRepository = promoRepository;
    }

    /**
     * promoId goes to the flow's block as given. It is not range-checked here.
     */
    public final LambdaFlow getPromoOrNewsDetail(int promoId) {
        return new LambdaFlow(new GetPromoOrNewsDetailUseCaseImpl$getPromoOrNewsDetail$2(this, promoId, null));
    }
}
