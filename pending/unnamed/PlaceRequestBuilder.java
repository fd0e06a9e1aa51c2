/*
 * Builds a PlaceRequest from public fields that callers fill in directly. build succeeds only when
 * initBits is exactly 1; otherwise it logs that utcTimeMillis is missing and returns null.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.libraries.places.api.model.Place;

public final class PlaceRequestBuilder {
    /**
     * build treats exactly 1 as "utcTimeMillis was set"; any other value, including 0, counts as
     * missing.
     */
    public byte initBits;
    public Place place;
    public String query;
    public long utcTimeMillis;
    public CancellationToken cancellationToken;

    public final PlaceRequest build() {
        PlaceRequest placeRequest;
        if (this.initBits == 1) {
            Place place = this.place;
            placeRequest = new PlaceRequest(place, this.query, this.utcTimeMillis, this.cancellationToken);
            // A null place skips the place-id check, so a request without a place is still
            // returned; for a real place, the non-null test of e() goes to the argument check
            // after the request is built.
            if (place != null) {
                boolean bl = place.e() != null;
                CollectionsHelper.checkArgumentMessage("Place must have a valid place id.", bl);
            }
        } else {
            Logger2.logError("Missing required properties: utcTimeMillis");
            placeRequest = null;
        }
        return placeRequest;
    }
}
