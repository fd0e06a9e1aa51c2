/*
 * Collects the upstream SourceFlow through a FlowCollectorWrapper that carries the downstream
 * transformer, the voucher repository and a mode index. The index fixed at construction is passed
 * to the wrapper, and any value other than 0, 1 or 2 is sent as 3. The call returns the suspension
 * marker when upstream suspends and Unit otherwise.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ph.ixrabex.shakeysapp.data.repository.VoucherRepository;

public final class RepositoryFlowAdapter implements Flow {
    public final int index;
    public final SourceFlow upstream;
    public final VoucherRepository repository;

    public RepositoryFlowAdapter(SourceFlow upstream, VoucherRepository repository, int index) {
        this.index = index;
        this.upstream = upstream;
        this.repository = repository;
    }

    @Override
    public Object collect(ValueTransformer valueTransformer, Continuation3 continuation) {
        int index = this.index;
        Object obj = Unit.INSTANCE;
        VoucherRepository repository = this.repository;
        SourceFlow sourceFlow = this.upstream;
        // Cases 0 to 2 pass the index through unchanged; the default case maps every other index
        // to 3, so an index of 7 builds a wrapper with 3.
        switch (index) {
            case 0:
                Object result0 = sourceFlow.collect(new FlowCollectorWrapper(valueTransformer, repository, index), continuation);
                return result0 == CoroutineSingletons.COROUTINE_SUSPENDED ? result0 : obj;
            case 1:
                Object result1 = sourceFlow.collect(new FlowCollectorWrapper(valueTransformer, repository, index), continuation);
                return result1 == CoroutineSingletons.COROUTINE_SUSPENDED ? result1 : obj;
            case 2:
                Object result2 = sourceFlow.collect(new FlowCollectorWrapper(valueTransformer, repository, index), continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : obj;
            default:
                Object result3 = sourceFlow.collect(new FlowCollectorWrapper(valueTransformer, repository, 3), continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : obj;
        }
    }
}
