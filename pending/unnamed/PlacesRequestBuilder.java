/*
 * Mutable builder whose public fields build copies into a new PlacesRequest; the int constructor
 * ignores its argument, and unset fields pass through as null or false.
 */
package unnamed;

import com.google.android.libraries.places.internal.zzcav;

public final class PlacesRequestBuilder {
    public zzcav sessionToken;
    public String query;
    public boolean countryRestricted;
    public Bounds primaryBounds;
    public Bounds secondaryBounds;

    private PlacesRequestBuilder() {
        throw null;
    }

    /**
     * Argument order differs from field order: both bounds come before countryRestricted.
     */
    public final PlacesRequest build() {
        return new PlacesRequest(
                sessionToken,
                query,
                primaryBounds,
                secondaryBounds,
                countryRestricted);
    }

    public PlacesRequestBuilder(int i) {}
}
