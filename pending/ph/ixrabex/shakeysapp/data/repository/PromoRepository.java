package ph.ixrabex.shakeysapp.data.repository;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.platform.remote.promov2.PromoV2RemoteDataSourceImpl;

import unnamed.ResponseMapper;
import unnamed.b81;
import unnamed.hr1;
import unnamed.q01;
import unnamed.sv4;
import unnamed.vz0;

/**
 * Repository for promos and news; every method delegates to a block holding the promo service.
 */
public final class PromoRepository {

    public final PromoV2RemoteDataSourceImpl promoService;

    public PromoRepository(
            PromoV2RemoteDataSourceImpl promoService,
            ResponseMapper responseMapper
    ) {
        Intrinsics.checkNotNullParameter(promoService, "promoService");
        this.promoService = promoService;
    }

    public final hr1 getNews() {
        PromoRepositoryImpl$getNews$2 block = new PromoRepositoryImpl$getNews$2(this, null);
        sv4 flow = new sv4(block);
        q01 dispatcher = b81.a;
        return kotlinx.coroutines.flow.d.n(flow, vz0.O);
    }

    /**
     * onlyPromo is forwarded as given; this method applies no filtering of its own.
     */
    public final hr1 getPromoAndNewsBanners(boolean onlyPromo) {
        PromoRepositoryImpl$getPromoAndNewsBanners$2 block = new PromoRepositoryImpl$getPromoAndNewsBanners$2(this, onlyPromo, null);
        sv4 flow = new sv4(block);
        q01 dispatcher = b81.a;
        return kotlinx.coroutines.flow.d.n(flow, vz0.O);
    }

    /**
     * Any int promoId, including zero or negative values, is forwarded without a range check.
     */
    public final hr1 getPromoOrNewsDetail(int promoId) {
        PromoRepositoryImpl$getPromoOrNewsDetail$2 block = new PromoRepositoryImpl$getPromoOrNewsDetail$2(this, promoId, null);
        sv4 flow = new sv4(block);
        q01 dispatcher = b81.a;
        return kotlinx.coroutines.flow.d.n(flow, vz0.O);
    }

    /**
     * exclusiveOnly is passed straight to the block, as onlyPromo is in getPromoAndNewsBanners.
     */
    public final hr1 getPromos(boolean exclusiveOnly) {
        PromoRepositoryImpl$getPromos$2 block = new PromoRepositoryImpl$getPromos$2(this, exclusiveOnly, null);
        sv4 flow = new sv4(block);
        q01 dispatcher = b81.a;
        return kotlinx.coroutines.flow.d.n(flow, vz0.O);
    }
}
