/*
 * Serves promo and news listings, banners and details as cold flows run on the IO dispatcher. Each
 * method wraps a top-level helper in a flow builder, passing this repository so the helper can
 * reach promoService, and a callback that forwards each value the helper produces to the
 * collector. flowOn then moves that upstream work onto IO.
 */
package ph.ixrabex.shakeysapp.data.repository;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.platform.remote.promov2.PromoV2RemoteDataSourceImpl;

import unnamed.ResponseMapper;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PromoRepository {

    public final PromoV2RemoteDataSourceImpl promoService;

    public PromoRepository(
            PromoV2RemoteDataSourceImpl promoService,
            ResponseMapper responseMapper
    ) {
        Intrinsics.checkNotNullParameter(promoService, "promoService");
        this.promoService = promoService;
    }

    public final Flow<Object> getNews() {
        // The inner lambda turns collector.emit into the helper's callback, so every value the
        // helper hands back reaches the collector in the order produced.
        Flow<Object> flow = FlowKt.flow((collector, c) -> PromoRepositoryImplGetNewsKt.getNews(this, (emitted, c2) -> collector.emit(emitted, c2), c));
        return FlowKt.flowOn(flow, Dispatchers.getIO());
    }

    public final Flow<Object> getPromoAndNewsBanners(boolean onlyPromo) {
        // onlyPromo is forwarded unchanged, and any filtering by it happens inside the helper.
        Flow<Object> flow = FlowKt.flow((collector, c) -> PromoRepositoryImplGetPromoAndNewsBannersKt.getPromoAndNewsBanners(this, onlyPromo, (emitted, c2) -> collector.emit(emitted, c2), c));
        return FlowKt.flowOn(flow, Dispatchers.getIO());
    }

    public final Flow<Object> getPromoOrNewsDetail(int promoId) {
        // promoId is passed as is, with no range check in this method.
        Flow<Object> flow = FlowKt.flow((collector, c) -> PromoRepositoryImplGetPromoOrNewsDetailKt.getPromoOrNewsDetail(this, promoId, (emitted, c2) -> collector.emit(emitted, c2), c));
        return FlowKt.flowOn(flow, Dispatchers.getIO());
    }

    public final Flow<Object> getPromos(boolean exclusiveOnly) {
        // Same shape as getPromoAndNewsBanners, with exclusiveOnly forwarded to the helper.
        Flow<Object> flow = FlowKt.flow((collector, c) -> PromoRepositoryImplGetPromosKt.getPromos(this, exclusiveOnly, (emitted, c2) -> collector.emit(emitted, c2), c));
        return FlowKt.flowOn(flow, Dispatchers.getIO());
    }
}
