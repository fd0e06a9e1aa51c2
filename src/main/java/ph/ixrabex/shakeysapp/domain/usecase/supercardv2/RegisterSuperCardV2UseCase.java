/*
 * Builds the flow for a RegisterSuperCardV2Request: SuperCardFlowCollectorKt.registerSuperCardFlow
 * creates the flow from this use case and the request, and flowOn moves its upstream work onto the
 * IO dispatcher.
 */
package ph.ixrabex.shakeysapp.domain.usecase.supercardv2;

import ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Request;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RegisterSuperCardV2UseCase {
    public final SuperCardV2Repository superCardRepository;
    public final UserRepository repository;

    public RegisterSuperCardV2UseCase(SuperCardV2Repository superCardRepository, UserRepository userRepository) {
        this.superCardRepository = superCardRepository;
        this.repository = userRepository;
    }
    public Flow registerSuperCard(RegisterSuperCardV2Request registerSuperCardV2Request) {
        // flowOn changes only where upstream collection runs, so the collector still receives
        // values in its own context.
        return FlowKt.flowOn(SuperCardFlowCollectorKt.registerSuperCardFlow(this, registerSuperCardV2Request), Dispatchers.getIO());
    }
}
