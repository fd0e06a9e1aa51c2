/*
 * Returns the flow built by GetSuperCardsV2FlowKt.getSuperCards from this instance, which carries
 * both repositories.
 */
package ph.ixrabex.shakeysapp.domain.usecase.supercardv2;

import ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;

import kotlinx.coroutines.flow.Flow;

public final class SuperCardsV2UseCase {
    public final SuperCardV2Repository superCardRepository;
    public final UserRepository repository;

    public SuperCardsV2UseCase(SuperCardV2Repository superCardV2Repository, UserRepository userRepository) {
        this.superCardRepository = superCardV2Repository;
        this.repository = userRepository;
    }
    /**
     * No flowOn is applied here, unlike the registration and verification use cases, so the flow
     * is returned exactly as the builder made it.
     */
    public Flow getSuperCards() {
        return GetSuperCardsV2FlowKt.getSuperCards(this);
    }
}
