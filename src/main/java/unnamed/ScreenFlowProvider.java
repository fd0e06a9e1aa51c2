package unnamed;

import ph.ixrabex.shakeysapp.data.repository.AppRepository;
import ph.ixrabex.shakeysapp.platform.remote.clevertap.CleverTapRemoteSource;
import ph.ixrabex.shakeysapp.utils.ScreenType;

public final class ScreenFlowProvider {
    public final AppRepository repository;

    public ScreenFlowProvider(AppRepository repository) {
        this.repository = repository;
    }

    /**
     * Wraps CleverTap's display-unit flow for the given screen. The repository's delegate must be
     * a CleverTapRemoteSource, or the cast throws.
     */
    public FlowOperator observeScreen(final ScreenType screenType) {
        final kotlinx.coroutines.flow.Flow flow = ((CleverTapRemoteSource) repository.getDelegate()).observeDisplayUnits();

        return new FlowOperator(
            5,
            flow, // was new CollectorFlow(flow, 1): its kind 1 only forwards the values
            screenType
        );
    }
}
