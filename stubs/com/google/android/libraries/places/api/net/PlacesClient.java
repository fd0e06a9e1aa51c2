// Stands in for the Places SDK's client (com.google.android.libraries.places.api.net.PlacesClient);
// the Places SDK is not served by Maven Central. Places.createClient gives one that answers from
// the places registered with Places.addPlace.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
