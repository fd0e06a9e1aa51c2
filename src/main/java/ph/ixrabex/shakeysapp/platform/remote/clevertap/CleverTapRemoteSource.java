/*
 * Exposes CleverTap display units as a Flow through CleverTapRemoteDataSourceImpl.
 */
package ph.ixrabex.shakeysapp.platform.remote.clevertap;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;

import kotlinx.coroutines.flow.Flow;

public final class CleverTapRemoteSource {

    public final CleverTapAPI clevertapInstance;
    public final Context context;
    public CleverTapRemoteSource(CleverTapAPI clevertapInstance, Context context) {
        this.clevertapInstance = clevertapInstance;
        this.context = context;
    }

    public final Flow observeDisplayUnits() {
        // A new CleverTapRemoteDataSourceImpl is made on each call, all around the same shared
        // instance.
        return new CleverTapRemoteDataSourceImpl(clevertapInstance).observeDisplayUnits();
    }
}
