package ph.ixrabex.shakeysapp.data.repository;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.domain.model.guest.CommonAddress;

import ph.ixrabex.shakeysapp.platform.remote.polygon.PolygonRemoteDataSourceImpl;

import unnamed.AppMiscHelper;
import unnamed.EmptyCoroutineContextHolder;
import unnamed.b81;
import unnamed.ds0;
import unnamed.dx0;
import unnamed.q01;
import unnamed.vz0;

public final class PolygonRepository {

    public final PolygonRemoteDataSourceImpl polygonService;

    /**
     * Only polygonService is kept and null-checked.
     */
    public PolygonRepository(
            PolygonRemoteDataSourceImpl polygonService,
            EmptyCoroutineContextHolder emptyDataSource,
            AppMiscHelper appUtils
    ) {
        Intrinsics.checkNotNullParameter(polygonService, "polygonService");
        this.polygonService = polygonService;
    }

    /**
     * The block takes address first and this repository fifth. Its argument order differs from
     * this signature, so change both together.
     */
    public final Object checkDeliveryAddress(
            String storeId,
            int x,
            int y,
            CommonAddress address,
            String orderTypeId,
            ds0 $completion
    ) {
        q01 dispatcher = b81.a;
        return dx0.v(
                vz0.O,
                new PolygonRepositoryImpl$checkDeliveryAddress$2(address, storeId, x, y, this, orderTypeId, null),
                $completion
        );
    }

    /**
     * cityCode is not null-checked here; both flags are passed through unchanged.
     */
    public final Object checkStoreAdditionalConfig(
            String cityCode,
            boolean primaryFlag,
            boolean secondaryFlag,
            ds0 $completion
    ) {
        q01 dispatcher = b81.a;
        return dx0.v(
                vz0.O,
                new PolygonRepositoryImpl$checkStoreAdditionalConfig$2(cityCode, primaryFlag, secondaryFlag, this, null),
                $completion
        );
    }
}
