package ph.ixrabex.shakeysapp.data.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.platform.remote.paymaya.PayMayaRemoteDataSourceImpl;

import unnamed.AppSupport;
import unnamed.CardCache;
import unnamed.b81;
import unnamed.bz5;
import unnamed.ds0;
import unnamed.dx0;
import unnamed.hr1;
import unnamed.q01;
import unnamed.sv4;
import unnamed.vz0;

public final class PayMayaRepository {

    public final PayMayaRemoteDataSourceImpl payMayaService;
    public final CardCache cardCache;

    /**
     * payMayaService and cardCache must be non-null; a null for either throws before any field is
     * set.
     */
    public PayMayaRepository(
            PayMayaRemoteDataSourceImpl payMayaService,
            AppSupport appUtils,
            CardCache cardCache
    ) {
        Intrinsics.checkNotNullParameter(payMayaService, "payMayaService");
        Intrinsics.checkNotNullParameter(cardCache, "cardCache");
        this.payMayaService = payMayaService;
        this.cardCache = cardCache;
    }

    public final hr1 getLinkCards(int partnerKey) {
        PayMayaRepositoryImpl$getLinkCards$2 block = new PayMayaRepositoryImpl$getLinkCards$2(this, partnerKey, null);
        sv4 flow = new sv4(block);
        q01 dispatcher = b81.a;
        return kotlinx.coroutines.flow.d.n(flow, vz0.O);
    }

    /**
     * The block takes cardName before secureCode, the reverse of this signature. Keep both orders
     * in step when editing.
     */
    public final Object linkCard(
            String partnerId,
            String cardNumber,
            String secureCode,
            String cardName,
            int cardPosition,
            ds0 $completion
    ) {
        q01 dispatcher = b81.a;
        return dx0.v(
                vz0.O,
                new PayMayaRepositoryImpl$linkCard$2(this, partnerId, cardNumber, cardName, secureCode, cardPosition, null),
                $completion
        );
    }

    /**
     * partnerKey and cardNumber go to the block in the same order as this signature.
     */
    public final Object unLinkCard(
            int partnerKey,
            String cardNumber,
            ds0 $completion
    ) {
        q01 dispatcher = b81.a;
        Object object$iv = dx0.v(
                vz0.O,
                new PayMayaRepositoryImpl$unLinkCard$2(this, partnerKey, cardNumber, null),
                $completion
        );
        // Only the suspension marker or bz5.a is returned; the block's own result is dropped.
        return object$iv == CoroutineSingletons.COROUTINE_SUSPENDED
                ? object$iv
                : bz5.a;
    }

    /**
     * The block takes partnerKey before cardNumber, swapped relative to this signature.
     */
    public final Object updateCardAlias(
            String cardNumber,
            int partnerKey,
            String contactName,
            ds0 $completion
    ) {
        q01 dispatcher = b81.a;
        Object object$iv = dx0.v(
                vz0.O,
                new PayMayaRepositoryImpl$updateCardAlias$2(this, partnerKey, cardNumber, contactName, null),
                $completion
        );
        // Same result rule as unLinkCard: the marker passes through, anything else becomes bz5.a.
        return object$iv == CoroutineSingletons.COROUTINE_SUSPENDED
                ? object$iv
                : bz5.a;
    }
}
