package ph.ixrabex.shakeysapp.domain.usecase.tracker;

import kotlinx.coroutines.flow.d;

import ph.ixrabex.shakeysapp.data.repository.OrderRepository;
import ph.ixrabex.shakeysapp.domain.model.tracking.NotifsTrackingStatus;

import unnamed.BackgroundDispatcher;
import unnamed.BlockFlow;
import unnamed.DispatcherRegistry;
import unnamed.Flow;
import unnamed.TaskDispatcher;

/**
 * Use case that updates the order tracking status.
 */
public final class UpdateTrackingStatusUseCase {
    public final OrderRepository trackingRepository;

    public UpdateTrackingStatusUseCase(OrderRepository trackingRepository) {
        this.trackingRepository = trackingRepository;
    }

    /**
     * Updates the tracking status for the given status value.
     *
     * @param status Enum indicating the high-level tracking context
     * @return A cold flow running on the background dispatcher
     */
    public Flow updateTrackingStatus(NotifsTrackingStatus status) {
        // The block receives this use case and the status. A null status is not rejected here.
        UpdateTrackingStatusUseCaseImpl$updateTrackingStatus$2 block = new UpdateTrackingStatusUseCaseImpl$updateTrackingStatus$2(this, status, null);
        BlockFlow flow = new BlockFlow(block);
        TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        // Because this call is applied last, the declared return type is Flow rather than
        // BlockFlow, and callers should not rely on it being a BlockFlow.
        return d.n(
            flow,
            BackgroundDispatcher.INSTANCE
        );
    }
}
