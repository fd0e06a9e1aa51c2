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
     * the CleverTapAPI (RepositoryFactory.analyticsPreferencesRepository), or the cast throws.
     */
    public FlowOperator observeScreen(final ScreenType screenType) {
        final kotlinx.coroutines.flow.Flow flow = new CleverTapRemoteSource((com.clevertap.android.sdk.CleverTapAPI) repository.getDelegate(), null).observeDisplayUnits();

        return new FlowOperator(
            5,
            (kotlinx.coroutines.flow.Flow) (collector, c) -> flow.collect(new CampaignCollector(4, collector, null), c), // was new CollectorFlow(flow, 1): its kind 1 maps through ForwardingCollector(collector, 4)
            screenType
        );
    }
}
