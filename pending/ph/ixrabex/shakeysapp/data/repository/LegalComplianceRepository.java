package ph.ixrabex.shakeysapp.data.repository;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppSupport;
import unnamed.ConverterUtils;
import unnamed.LegalService;
import unnamed.b81;
import unnamed.ds0;
import unnamed.dx0;
import unnamed.hr1;
import unnamed.q01;
import unnamed.sv4;
import unnamed.vz0;

/**
 * Repository for legal terms. The constructor keeps only the legal service and null-checks only
 * that argument.
 */
public final class LegalComplianceRepository {

    public final LegalService legalService;

    public LegalComplianceRepository(
            LegalService legalService,
            ConverterUtils jsonUtils,
            AppSupport appUtils
    ) {
        Intrinsics.checkNotNullParameter(legalService, "legalService");
        this.legalService = legalService;
    }

    /**
     * termId and version are not null-checked and reach the block exactly as given.
     */
    public final hr1 getTerm(String termId, String version) {
        LegalComplianceRepositoryImpl$getTerm$2 block = new LegalComplianceRepositoryImpl$getTerm$2(this, termId, version, null);
        sv4 flow = new sv4(block);
        q01 dispatcher = b81.a;
        return kotlinx.coroutines.flow.d.n(flow, vz0.O);
    }

    public final hr1 getTerms() {
        LegalComplianceRepositoryImpl$getTerms$2 block = new LegalComplianceRepositoryImpl$getTerms$2(this, null);
        sv4 flow = new sv4(block);
        q01 dispatcher = b81.a;
        return kotlinx.coroutines.flow.d.n(flow, vz0.O);
    }

    /**
     * Suspending form: returns the coroutine suspension marker while pending, otherwise the
     * block's result unchanged.
     */
    public final Object getVersion(ds0 $completion) {
        q01 dispatcher = b81.a;
        return dx0.v(
                vz0.O,
                new LegalComplianceRepositoryImpl$getVersion$2(this, null),
                $completion
        );
    }
}
