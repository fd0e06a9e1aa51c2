/*
 * Builds the flow that checks a card number and code pair.
 * VerifySuperCardFlowKt.verifySuperCardFlow creates it from this use case and both strings, and
 * flowOn shifts its upstream work to the IO dispatcher.
 */
package ph.ixrabex.shakeysapp.domain.usecase.supercardv2;

import ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class VerifySuperCardV2UseCase {
    public final SuperCardV2Repository superCardRepository;
    public final UserRepository repository;

    public VerifySuperCardV2UseCase(SuperCardV2Repository superCardRepository, UserRepository userRepository) {
        this.superCardRepository = superCardRepository;
        this.repository = userRepository;
    }
    public Flow verifySuperCard(String cardNumber, String cardCode) {
        // Both strings are passed on unchecked, so empty or null values reach the builder as
        // given.
        return FlowKt.flowOn(VerifySuperCardFlowKt.verifySuperCardFlow(this, cardNumber, cardCode), Dispatchers.getIO());
    }
}
