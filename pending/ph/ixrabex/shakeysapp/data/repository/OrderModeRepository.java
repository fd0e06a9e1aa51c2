package ph.ixrabex.shakeysapp.data.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.platform.cache.ordermode.OrderModeCache;

import unnamed.EmptyMarker;
import unnamed.Lock2;
import unnamed.SecurePreferencesManager;
import unnamed.SourceHolder;
import unnamed.b81;
import unnamed.bz5;
import unnamed.ds0;
import unnamed.dx0;
import unnamed.q01;
import unnamed.vz0;

/**
 * Only orderModeCache, storage and logger are null-checked; settings and sessionStore may be
 * stored as null.
 */
public final class OrderModeRepository {

    public final OrderModeCache orderModeCache;
    public final SourceHolder storage;
    public final EmptyMarker settings;
    public final Lock2 sessionStore;
    public final SecurePreferencesManager logger;

    public OrderModeRepository(
            OrderModeCache orderModeCache,
            SourceHolder storage,
            EmptyMarker settings,
            Lock2 sessionStore,
            SecurePreferencesManager logger
    ) {
        Intrinsics.checkNotNullParameter(orderModeCache, "orderModeCache");
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.orderModeCache = orderModeCache;
        this.storage = storage;
        this.settings = settings;
        this.sessionStore = sessionStore;
        this.logger = logger;
    }

    /**
     * Suspending form. The block's own result is never returned, only the suspension marker or
     * bz5.a.
     */
    public final Object deleteCacheOrderMode(ds0 $completion) {
        q01 dispatcher = b81.a;
        Object object$iv = dx0.v(
                vz0.O,
                new OrderModeRepositoryImpl$deleteCacheOrderMode$2(this, null),
                $completion
        );
        // The suspension marker must pass through as is. Replacing it would make the caller treat
        // a pending call as finished.
        return object$iv == CoroutineSingletons.COROUTINE_SUSPENDED
                ? object$iv
                : bz5.a;
    }
}
