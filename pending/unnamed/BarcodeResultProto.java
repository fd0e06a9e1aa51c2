/*
 * Holds one barcode result's fields: five strings that start empty, and two nested values that
 * read back as BarcodeValueProto's shared default while they are unset. One shared default
 * instance is built at class load. zzg answers each numbered request with a flag, that default, a
 * new empty instance or a builder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeResultProto extends zzeh implements zzfn {
    /**
     * Set once in the static block, then returned both by getDefaultInstance and by zzg when it is
     * asked for the default.
     */
    private static final BarcodeResultProto DEFAULT_INSTANCE;
    private int bitField0;
    private String rawValue = "";
    private String displayValue = "";
    private String detail = "";
    private BarcodeValueProto secondaryValue;
    private BarcodeValueProto primaryValue;
    private String name = "";
    private String summary = "";

    public static BarcodeResultProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Never returns null: an unset field yields the shared default, so callers can't tell an unset
     * field from one that holds a default value.
     */
    public final BarcodeValueProto getSecondaryValue() {
        BarcodeValueProto value = this.secondaryValue;
        return value == null ? BarcodeValueProto.getDefaultInstance() : value;
    }

    public final BarcodeValueProto getPrimaryValue() {
        BarcodeValueProto value = this.primaryValue;
        return value == null ? BarcodeValueProto.getDefaultInstance() : value;
    }

    public final String getDisplayValue() {
        return this.displayValue;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        // The incoming code is one-based. For example, i = 4 gives operation 3 and a new empty
        // instance, i = 5 gives a builder seeded with the default, and i = 6 gives the default
        // itself.
        int operation = i - 1;
        if (operation == 0) {
            return (byte) 1;
        }
        if (operation == 2) {
            return zzeh.zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
        } else if (operation != 3) {
            if (operation != 4) {
                if (operation != 5) {
                    // Operation 1, and any operation other than 0, 2, 3, 4 or 5, returns null.
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new BarcodeResultProtoBuilder(DEFAULT_INSTANCE);
        } else {
            return new BarcodeResultProto();
        }
    }

    static {
        BarcodeResultProto barcodeResultProto = new BarcodeResultProto();
        DEFAULT_INSTANCE = barcodeResultProto;
        zzeh.zzV(BarcodeResultProto.class, barcodeResultProto);
    }
}
