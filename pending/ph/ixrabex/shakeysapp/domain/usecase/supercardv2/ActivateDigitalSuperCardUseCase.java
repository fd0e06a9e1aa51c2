/*
 * Builds the flow for a digital super card activation request. This use case and the request are
 * captured in a block, and the block is wrapped in a BlockFlow. That flow is handed with
 * BackgroundDispatcher.INSTANCE to d.n, and d.n's result is returned.
 */
package ph.ixrabex.shakeysapp.domain.usecase.supercardv2;

import ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardRequest;

import unnamed.BackgroundDispatcher;
import unnamed.BlockFlow;
import unnamed.DispatcherRegistry;
import unnamed.Flow;
import unnamed.TaskDispatcher;

public final class ActivateDigitalSuperCardUseCase {
    public final SuperCardV2Repository superCardRepository;
    public final UserRepository repository;

    public ActivateDigitalSuperCardUseCase(SuperCardV2Repository superCardRepository, UserRepository repository) {
        this.superCardRepository = superCardRepository;
        this.repository = repository;
    }
    public Flow activateDigitalSuperCard(ActivateDigitalSuperCardRequest activateDigitalSuperCardRequest) {
        // The block receives this use case and the request as given, and no null check is made on
        // the request here.
        ActivateDigitalSuperCardUseCaseImpl$activate$1 block = new ActivateDigitalSuperCardUseCaseImpl$activate$1(this, activateDigitalSuperCardRequest, null);
        BlockFlow flow = new BlockFlow(block);
        TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        return kotlinx.coroutines.flow.d.n(
                flow,
                BackgroundDispatcher.INSTANCE
        );
    }
}
