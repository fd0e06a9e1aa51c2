/*
 * Protobuf-lite message with one shared default instance; zzg answers the runtime's requests by
 * number, handing out the default, fresh instances or a builder seeded with the default.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzhk;

public final class BarcodeOptions extends zzeh implements zzfn {

    /**
     * The single default instance, registered in the static block and returned by zzg; builders
     * created in zzg start from it.
     */
    private static final BarcodeOptions default_instance = new BarcodeOptions();

    // Field names are resolved reflectively by the protobuf runtime.
    private int zzd;

    private zzhk zzf;

    private zzdf zze = zzdf.zzb;

    private int zzg = 1;

    private float zzh = 0.75F;

    private boolean zzi = true;

    static {
        zzeh.zzV(BarcodeOptions.class, default_instance);
    }

    /*
     * Protobuf lite method dispatch.
     */
    @Override
    public final Object zzg(int type, Object arg, Object arg2) {
        // Dispatch subtracts one from type: type 1 returns byte 1, type 4 a new empty message,
        // type 5 a builder, type 6 the default instance, and any unlisted type null.
        switch (type - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] os = {"", "", "", "", "", ""};
                return zzeh.zzS(default_instance, "", os);
            case 3:
                return new BarcodeOptions();
            case 4:
                return new BarcodeOptionsBuilder(default_instance);
            case 5:
                return default_instance;
            default:
                return null;
        }
    }
}
