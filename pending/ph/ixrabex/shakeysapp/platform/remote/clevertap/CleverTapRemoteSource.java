package ph.ixrabex.shakeysapp.platform.remote.clevertap;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.b;

public final class CleverTapRemoteSource {

    public final com.clevertap.android.sdk.a clevertapInstance;
    public final Context context;
    public CleverTapRemoteSource(com.clevertap.android.sdk.a clevertapInstance, Context context) {
        this.clevertapInstance = clevertapInstance;
        this.context = context;
    }

    public final b observeDisplayUnits() {
        // With capacity -2 (kotlinx's BUFFERED) and BufferOverflow.SUSPEND, display unit updates
        // wait for the collector instead of being dropped.
        return new b(new CleverTapRemoteDataSourceImpl$observeDisplayUnits$1(this, null), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
