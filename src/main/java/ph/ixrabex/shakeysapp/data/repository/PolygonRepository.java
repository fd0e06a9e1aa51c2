/*
 * Checks whether a delivery address, or a city's additional store configuration, is accepted. Both
 * methods run top-level helper functions under withContext on the IO dispatcher and pass this
 * repository so the helpers can reach polygonService. Results come back through $completion, or
 * COROUTINE_SUSPENDED while the check is pending.
 */
package ph.ixrabex.shakeysapp.data.repository;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.domain.model.guest.CommonAddress;

import ph.ixrabex.shakeysapp.platform.remote.polygon.PolygonRemoteDataSourceImpl;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class PolygonRepository {

    public final PolygonRemoteDataSourceImpl polygonService;

    public PolygonRepository(
            PolygonRemoteDataSourceImpl polygonService,
            Object emptyDataSource,
            Object appUtils
    ) {
        // polygonService is the only dependency kept, and it must be non-null.
        Intrinsics.checkNotNullParameter(polygonService, "polygonService");
        this.polygonService = polygonService;
    }

    public final Object checkDeliveryAddress(
            String storeId,
            int x,
            int y,
            CommonAddress address,
            String orderTypeId,
            Continuation $completion
    ) {
        // address moves ahead of storeId, x, y and orderTypeId when passed to the helper. None of
        // these arguments is null-checked here.
        return BuildersKt.withContext(
                Dispatchers.getIO(),
                (scope, c) -> CheckDeliveryAddressKt.checkDeliveryAddress(this, address, storeId, x, y, orderTypeId, c),
                $completion
        );
    }

    public final Object checkStoreAdditionalConfig(
            String cityCode,
            boolean primaryFlag,
            boolean secondaryFlag,
            Continuation $completion
    ) {
        // cityCode and both flags pass straight through in the same order.
        return BuildersKt.withContext(
                Dispatchers.getIO(),
                (scope, c) -> CheckStoreAdditionalConfigKt.checkStoreAdditionalConfig(this, cityCode, primaryFlag, secondaryFlag, c),
                $completion
        );
    }
}
