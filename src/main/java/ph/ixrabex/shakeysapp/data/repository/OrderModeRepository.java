/*
 * Clears the locally cached order modes off the caller's dispatcher. The constructor stores five
 * dependencies and null-checks three of them. deleteCacheOrderMode reaches through orderModeCache
 * to its database and deletes the order modes inside withContext on the IO dispatcher.
 */
package ph.ixrabex.shakeysapp.data.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.platform.cache.ordermode.OrderModeCache;

import unnamed.EmptyMarker;
import unnamed.SecurePreferencesManager;
import unnamed.SourceHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class OrderModeRepository {

    public final OrderModeCache orderModeCache;
    public final SourceHolder storage;
    public final EmptyMarker settings;
    public final Object sessionStore;
    public final SecurePreferencesManager logger;

    public OrderModeRepository(
            OrderModeCache orderModeCache,
            SourceHolder storage,
            EmptyMarker settings,
            Object sessionStore,
            SecurePreferencesManager logger
    ) {
        // Only orderModeCache, storage and logger fail fast here; settings and sessionStore are
        // stored unchecked and may hold null.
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
     * Unit.INSTANCE.
     */
    public final Object deleteCacheOrderMode(Continuation $completion) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // withContext suspends the caller until the database delete finishes on IO, then resumes
        // in the caller's own context.
        Object object$iv = BuildersKt.withContext(
                dispatcher,
                (scope, continuation) -> orderModeCache.database.deleteOrderModes(continuation),
                $completion
        );
        // The reference comparison works because COROUTINE_SUSPENDED is a single shared marker,
        // and mapping every finished result to Unit lets callers treat this as a Unit-returning
        // suspend function.
        return object$iv == CoroutineSingletons.COROUTINE_SUSPENDED
                ? object$iv
                : Unit.INSTANCE;
    }
}
