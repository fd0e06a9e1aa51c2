/*
 * Fetches legal terms and their version, moving all work onto the IO dispatcher. Each call wraps
 * the stored legalService in a new LegalComplianceRepositoryImpl, so calls share nothing but that
 * API reference. getTerm and getTerms return flows moved with flowOn, while getVersion suspends
 * through withContext.
 */
package ph.ixrabex.shakeysapp.data.repository;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.LegalComplianceApi;

public final class LegalComplianceRepository {

    public final LegalComplianceApi legalService;

    public LegalComplianceRepository(
            LegalComplianceApi legalService,
            Object jsonUtils,
            Object appUtils
    ) {
        Intrinsics.checkNotNullParameter(legalService, "legalService");
        this.legalService = legalService;
    }

    public final Flow<Object> getTerm(String termId, String version) {
        // termId and version are forwarded as given, with no null check in this method.
        Flow<Object> flow = new LegalComplianceRepositoryImpl(legalService).getTerm(termId, version);
        return FlowKt.flowOn(flow, Dispatchers.getIO());
    }

    public final Flow<Object> getTerms() {
        Flow<Object> flow = new LegalComplianceRepositoryImpl(legalService).getTerms();
        return FlowKt.flowOn(flow, Dispatchers.getIO());
    }

    /**
     * Follows the suspending-call convention: the version is delivered through $completion, or
     * COROUTINE_SUSPENDED is returned while the IO work is still pending.
     */
    public final Object getVersion(Continuation<? super ph.ixrabex.shakeysapp.domain.model.legalcompliance.LegalComplianceVersion> $completion) {
        return BuildersKt.withContext(
                Dispatchers.getIO(),
                (scope, c) -> new LegalComplianceRepositoryImpl(legalService).getVersion(c),
                $completion
        );
    }
}
