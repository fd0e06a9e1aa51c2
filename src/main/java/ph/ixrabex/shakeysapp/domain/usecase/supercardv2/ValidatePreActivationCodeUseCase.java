package ph.ixrabex.shakeysapp.domain.usecase.supercardv2;

import java.util.List;

import ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ValidatePreActivationCodeUseCase {
    public final SuperCardV2Repository superCardRepository;
    public final UserRepository repository;

    public ValidatePreActivationCodeUseCase(SuperCardV2Repository superCardRepository, UserRepository userRepository) {
        this.superCardRepository = superCardRepository;
        this.repository = userRepository;
    }
    /**
     * The List is raw, so element types are not checked here. An empty or null list reaches the
     * block as given, and the result is moved onto Dispatchers.IO.
     */
    public Flow validatePreActivationCode(List referenceCodes) {
        Flow flow = ValidatePreActivationCodeFlowKt.validateCode(this, referenceCodes);
        return FlowKt.flowOn(flow, Dispatchers.getIO());
    }
}
