/*
 * A protobuf-lite message holding a latitude and a longitude as doubles. The static block builds
 * one shared default instance and registers it with the base class. The base class then calls zzg
 * with an operation code to get a flag, schema info, new instances, builders or that default.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class GeoPointMessage extends zzeh
    implements zzfn {
    /**
     * Shared empty instance, also used as the prototype for builders and schema info.
     */
    private static final GeoPointMessage DEFAULT_INSTANCE;
    private int bitField0;
    private double latitude;
    private double longitude;
    private byte memoizedIsInitialized;

    static {
        GeoPointMessage defaultInstance = new GeoPointMessage();
        DEFAULT_INSTANCE = defaultInstance;
        zzeh.zzV(GeoPointMessage.class, defaultInstance);
    }

    public GeoPointMessage() {
        // Starts at 2, a value that the dispatch's default case later overwrites with 0 or 1.
        this.memoizedIsInitialized = 2;
    }

    public static GeoPointMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    // Protobuf-lite dispatch: the operation code selects what is returned.
    @Override
    public final Object zzg(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted down by one. Code 1 returns the flag, 3 the schema info, 4 a new
        // message, 5 a builder and 6 the default. Code 2 and any unlisted code fall to the default
        // case.
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return zzeh.zzS(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new GeoPointMessage();
            case 4:
                return new GeoPointMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Stores 1 when a non-null argument is given and 0 otherwise.
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
