// Stands in for the Places SDK's entry point (com.google.android.libraries.places.api.Places); the
// Places SDK is not served by Maven Central. The client it creates looks places up in a small
// in-memory registry instead of the Places web service.
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Places {
    private static final Map<String, Place> PLACES = new ConcurrentHashMap<>();
    private static volatile boolean initialized;

    private Places() {}

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Registers a place that clients then find by its id. */
    public static void addPlace(Place place) {
        PLACES.put(place.getId(), place);
    }

    public static PlacesClient createClient(Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return request -> {
            Place place = PLACES.get(request.getPlaceId());
            if (place == null) {
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND")));
            }
            return Tasks.forResult(FetchPlaceResponse.newInstance(place));
        };
    }
}
