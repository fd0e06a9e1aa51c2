/*
 * Wraps card-linking operations, running each on the IO dispatcher. Every method builds a new
 * PayMayaRepositoryImpl from the two stored fields, the remote data source and the card cache, and
 * delegates to it. getLinkCards returns a flow moved with flowOn, while linkCard, unLinkCard and
 * updateCardAlias suspend through withContext. The unlink and alias calls complete with Unit
 * whatever the delegate returns.
 */
package ph.ixrabex.shakeysapp.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ph.ixrabex.shakeysapp.platform.remote.paymaya.PayMayaRemoteDataSourceImpl;

import unnamed.AppSupport;
import unnamed.SecretConfigCache;

public final class PayMayaRepository {

    public final PayMayaRemoteDataSourceImpl payMayaService;
    public final SecretConfigCache cardCache;

    public PayMayaRepository(
            PayMayaRemoteDataSourceImpl payMayaService,
            AppSupport appUtils,
            SecretConfigCache cardCache
    ) {
        // Both stored fields fail fast on null, so every delegate built later gets non-null
        // dependencies.
        Intrinsics.checkNotNullParameter(payMayaService, "payMayaService");
        Intrinsics.checkNotNullParameter(cardCache, "cardCache");
        this.payMayaService = payMayaService;
        this.cardCache = cardCache;
    }

    /**
     * The flow is cold: each collection runs the delegate's work on IO, while downstream operators
     * and the collector stay in the collector's context.
     */
    public final Flow<Object> getLinkCards(int partnerKey) {
        Flow<Object> flow = new PayMayaRepositoryImpl(payMayaService, cardCache).getLinkCards(partnerKey);
        return FlowKt.flowOn(flow, Dispatchers.getIO());
    }

    public final Object linkCard(
            String partnerId,
            String cardNumber,
            String secureCode,
            String cardName,
            int cardPosition,
            Continuation<? super String> $completion
    ) {
        // The delegate receives cardName before secureCode, the reverse of this method's parameter
        // order. For example, linkCard(p, n, "123", "Main", 0, c) calls linkCard(p, n, "Main",
        // "123", 0, c), so this order must stay matched to the delegate's signature.
        return BuildersKt.withContext(
                Dispatchers.getIO(),
                (scope, c) -> new PayMayaRepositoryImpl(payMayaService, cardCache).linkCard(partnerId, cardNumber, cardName, secureCode, cardPosition, c),
                $completion
        );
    }

    public final Object unLinkCard(
            int partnerKey,
            String cardNumber,
            Continuation<? super Unit> $completion
    ) {
        Object object$iv = BuildersKt.withContext(
                Dispatchers.getIO(),
                (scope, c) -> new PayMayaRepositoryImpl(payMayaService, cardCache).unLinkCard(partnerKey, cardNumber, c),
                $completion
        );
        // Only the suspension marker or Unit is returned; the block's own result is dropped.
        return object$iv == CoroutineSingletons.COROUTINE_SUSPENDED
                ? object$iv
                : Unit.INSTANCE;
    }

    public final Object updateCardAlias(
            String cardNumber,
            int partnerKey,
            String contactName,
            Continuation<? super Unit> $completion
    ) {
        // partnerKey and cardNumber change places on the way to the delegate, so
        // updateCardAlias(n, 5, name, c) calls updateCardAlias(5, n, name, c).
        Object object$iv = BuildersKt.withContext(
                Dispatchers.getIO(),
                (scope, c) -> new PayMayaRepositoryImpl(payMayaService, cardCache).updateCardAlias(partnerKey, cardNumber, contactName, c),
                $completion
        );
        // Same result rule as unLinkCard: the marker passes through, anything else becomes Unit.
        return object$iv == CoroutineSingletons.COROUTINE_SUSPENDED
                ? object$iv
                : Unit.INSTANCE;
    }
}
