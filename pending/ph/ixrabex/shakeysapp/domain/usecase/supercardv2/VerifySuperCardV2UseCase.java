package ph.ixrabex.shakeysapp.domain.usecase.supercardv2;

import ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;

import unnamed.BackgroundDispatcher;
import unnamed.BlockFlow;
import unnamed.DispatcherRegistry;
import unnamed.Flow;
import unnamed.TaskDispatcher;

public final class VerifySuperCardV2UseCase {
    public final SuperCardV2Repository superCardRepository;
    public final UserRepository repository;

    public VerifySuperCardV2UseCase(SuperCardV2Repository superCardRepository, UserRepository userRepository) {
        this.superCardRepository = superCardRepository;
        this.repository = userRepository;
    }
    /**
     * Card number and code go to the block in that order, with no trimming or checks. Both are
     * strings, so a call site that swaps them still compiles.
     */
    public Flow verifySuperCard(String cardNumber, String cardCode) {
        VerifySuperCardV2UseCaseImpl$verifySuperCard$1 block = new VerifySuperCardV2UseCaseImpl$verifySuperCard$1(this, cardNumber, cardCode, null);
        BlockFlow flow = new BlockFlow(block);
        TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        return kotlinx.coroutines.flow.d.n(flow, BackgroundDispatcher.INSTANCE);
    }
}
