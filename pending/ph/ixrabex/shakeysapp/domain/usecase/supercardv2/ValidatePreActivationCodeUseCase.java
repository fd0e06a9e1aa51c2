package ph.ixrabex.shakeysapp.domain.usecase.supercardv2;

import java.util.List;

import ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;

import unnamed.BackgroundDispatcher;
import unnamed.BlockFlow;
import unnamed.DispatcherRegistry;
import unnamed.Flow;
import unnamed.TaskDispatcher;

public final class ValidatePreActivationCodeUseCase {
    public final SuperCardV2Repository superCardRepository;
    public final UserRepository repository;

    public ValidatePreActivationCodeUseCase(SuperCardV2Repository superCardRepository, UserRepository userRepository) {
        this.superCardRepository = superCardRepository;
        this.repository = userRepository;
    }
    /**
     * The List is raw, so element types are not checked here. An empty or null list reaches the
     * block as given, and the result is again combined with BackgroundDispatcher.INSTANCE.
     */
    public Flow validatePreActivationCode(List referenceCodes) {
        ValidatePreActivationCodeUseCaseImpl$validateCode$1 block = new ValidatePreActivationCodeUseCaseImpl$validateCode$1(this, referenceCodes, null);
        BlockFlow flow = new BlockFlow(block);
        TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        return kotlinx.coroutines.flow.d.n(flow, BackgroundDispatcher.INSTANCE);
    }
}
