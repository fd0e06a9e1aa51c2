// Stands in for the Places SDK's place model (com.google.android.libraries.places.api.model.Place);
// the Places SDK is not served by Maven Central. Only the fields that the app's files ask for.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field { ID, DISPLAY_NAME, LOCATION }

    private final String id;
    private final String displayName;
    private final LatLng location;

    public Place(String id, String displayName, LatLng location) {
        this.id = id;
        this.displayName = displayName;
        this.location = location;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public LatLng getLocation() {
        return location;
    }
}
