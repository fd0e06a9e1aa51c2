/*
 * Adapts a source flow so that collecting it wraps the downstream collector in an
 * UpstreamCollector that carries the guest recipient repository. The variant picks the flag passed
 * to that wrapper: 0 gives 0, and any other value gives 1.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository;

public final class FlowBridgeCollector implements Flow {
    public final int variant;
    public final SourceFlow source;
    public final GuestRecipientRepository repository;

    public FlowBridgeCollector(SourceFlow source, GuestRecipientRepository repository, int variant) {
        this.variant = variant;
        this.source = source;
        this.repository = repository;
    }

    @Override
    public final Object collect(ValueTransformer flowCollector, Continuation continuation) {
        int i = this.variant;
        GuestRecipientRepository guestRecipientRepository = this.repository;
        SourceFlow sourceFlow = this.source;
        Object unit = Unit.INSTANCE;
        // The two branches differ only in the flag given to UpstreamCollector.
        switch (i) {
            case 0: {
                Object awaitClose = sourceFlow.collect(new UpstreamCollector(flowCollector, guestRecipientRepository, 0), continuation);
                // The suspension marker is passed through unchanged so the coroutine machinery can
                // resume later; any other result from the source is replaced by Unit, so the value
                // the source returns never leaks out.
                return awaitClose == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitClose : unit;
            }
            default: {
                Object awaitClose = sourceFlow.collect(new UpstreamCollector(flowCollector, guestRecipientRepository, 1), continuation);
                return awaitClose == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitClose : unit;
            }
        }
    }
}
