package ph.ixrabex.shakeysapp.domain.usecase.supercardv2;

import ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Request;

import unnamed.BackgroundDispatcher;
import unnamed.BlockFlow;
import unnamed.DispatcherRegistry;
import unnamed.Flow;
import unnamed.TaskDispatcher;

public final class RegisterSuperCardV2UseCase {
    public final SuperCardV2Repository superCardRepository;
    public final UserRepository repository;

    public RegisterSuperCardV2UseCase(SuperCardV2Repository superCardRepository, UserRepository userRepository) {
        this.superCardRepository = superCardRepository;
        this.repository = userRepository;
    }
    /**
     * The request goes to the block unchanged. Like activation, the result is combined with
     * BackgroundDispatcher.INSTANCE rather than returned as the bare BlockFlow.
     */
    public Flow registerSuperCard(RegisterSuperCardV2Request registerSuperCardV2Request) {
        RegisterSuperCardV2UseCaseImpl$registerSuperCard$2 block = new RegisterSuperCardV2UseCaseImpl$registerSuperCard$2(this, registerSuperCardV2Request, null);
        BlockFlow flow = new BlockFlow(block);
        TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        return kotlinx.coroutines.flow.d.n(flow, BackgroundDispatcher.INSTANCE);
    }
}
