package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class MlKitBarcodeMessage
extends zzeh
implements zzfn {
    private static final MlKitBarcodeMessage DEFAULT_INSTANCE = new MlKitBarcodeMessage();

    static {
        zzeh.zzV(MlKitBarcodeMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zzg(int operation, Object first, Object second) {
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new yj6(DEFAULT_INSTANCE);
                }
                return new MlKitBarcodeMessage();
            }
            return zzeh.zzS(DEFAULT_INSTANCE, "\u0001\0", null);
        }
        return (byte) 1;
    }
}
