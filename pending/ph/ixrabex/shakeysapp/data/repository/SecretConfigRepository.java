package ph.ixrabex.shakeysapp.data.repository;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CardCache;
import unnamed.Dispatcher;
import unnamed.SecretConfigService;
import unnamed.b81;
import unnamed.ds0;
import unnamed.dx0;
import unnamed.q01;
import unnamed.vz0;

/**
 * secretConfigService and cache must be non-null.
 */
public final class SecretConfigRepository {

    public final SecretConfigService secretConfigService;
    public final CardCache cache;

    public SecretConfigRepository(
            SecretConfigService secretConfigService,
            CardCache cache,
            Dispatcher dispatcher
    ) {
        Intrinsics.checkNotNullParameter(secretConfigService, "secretConfigService");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.secretConfigService = secretConfigService;
        this.cache = cache;
    }

    /**
     * Suspending form: returns the suspension marker or the block's result unchanged.
     */
    public final Object getCurrentSecretConfig(ds0 $completion) {
        q01 dispatcher = b81.a;
        return dx0.v(
                vz0.O,
                new SecretConfigRepositoryImpl$getCurrentSecretConfig$2(this, null),
                $completion
        );
    }

    /**
     * currentVersion is not null-checked; a null value reaches the block as is.
     */
    public final Object getLatestSecretConfig(
            String currentVersion,
            ds0 $completion
    ) {
        q01 dispatcher = b81.a;
        return dx0.v(
                vz0.O,
                new SecretConfigRepositoryImpl$getLatestSecretConfig$2(this, currentVersion, null),
                $completion
        );
    }
}
