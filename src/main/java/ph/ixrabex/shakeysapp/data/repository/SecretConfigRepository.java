/*
 * Looks up secret configuration through a remote service and a cache. Each lookup is handed to a
 * top-level helper running under withContext on the IO dispatcher. Both methods pass this
 * repository so the helpers can reach secretConfigService and cache, and getLatestSecretConfig
 * also forwards the caller's current version.
 */
package ph.ixrabex.shakeysapp.data.repository;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.SecretConfigCache;
import unnamed.SecretConfigService;

public final class SecretConfigRepository {

    public final SecretConfigService secretConfigService;
    public final SecretConfigCache cache;

    public SecretConfigRepository(
            SecretConfigService secretConfigService,
            SecretConfigCache cache,
            Object dispatcher
    ) {
        // The service and the cache fail fast on null, so the helpers can rely on both fields.
        Intrinsics.checkNotNullParameter(secretConfigService, "secretConfigService");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.secretConfigService = secretConfigService;
        this.cache = cache;
    }

    public final Object getCurrentSecretConfig(Continuation $completion) {
        // The result arrives through $completion, or COROUTINE_SUSPENDED is returned while the
        // helper runs on IO.
        return BuildersKt.withContext(
                Dispatchers.getIO(),
                (scope, c) -> SecretConfigRepositoryImplGetCurrentSecretConfigKt.getCurrentSecretConfig(this, c),
                $completion
        );
    }

    public final Object getLatestSecretConfig(
            String currentVersion,
            Continuation $completion
    ) {
        // currentVersion is not null-checked here and reaches the helper unchanged.
        return BuildersKt.withContext(
                Dispatchers.getIO(),
                (scope, c) -> SecretConfigRepositoryImplGetLatestSecretConfigKt.getLatestSecretConfig(this, currentVersion, c),
                $completion
        );
    }
}
