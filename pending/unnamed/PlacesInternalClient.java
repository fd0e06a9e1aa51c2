/*
 * Exposes a Places client through PlacesClientBase without adding any behaviour.
 */
package unnamed;

public final class PlacesInternalClient extends PlacesClientBase {
    public PlacesInternalClient(com.google.android.libraries.places.internal.wc client) {
        super(client);
    }
}
