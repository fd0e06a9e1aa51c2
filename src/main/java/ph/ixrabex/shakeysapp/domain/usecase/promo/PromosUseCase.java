/*
 * Provides the promo list flow through PromosFlowKt, given this instance with its promo and user
 * repositories.
 */
package ph.ixrabex.shakeysapp.domain.usecase.promo;

import ph.ixrabex.shakeysapp.data.repository.PromoRepository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;

import kotlinx.coroutines.flow.Flow;

public final class PromosUseCase {
    public final PromoRepository promoRepository;
    public final UserRepository customerRepository;

    public PromosUseCase(PromoRepository promoRepository, UserRepository customerRepository) {
        this.promoRepository = promoRepository;
        this.customerRepository = customerRepository;
    }

    /**
     * refresh is forwarded unchanged, so PromosFlowKt.getPromos alone decides how true and false
     * differ.
     */
    public final Flow getPromos(boolean refresh) {
        return PromosFlowKt.getPromos(this, refresh);
    }
}
