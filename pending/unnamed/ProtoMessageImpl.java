package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ProtoMessageImpl extends zzeh implements zzfn {
    private static final ProtoMessageImpl DEFAULT_INSTANCE;

    static {
        ProtoMessageImpl protoMessage = new ProtoMessageImpl();
        DEFAULT_INSTANCE = protoMessage;
        zzeh.zzV(ProtoMessageImpl.class, protoMessage);
    }

    @Override
    public final Object zzg(int option, Object arg1, Object arg2) {
        switch(option-1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzeh.zzS(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new ProtoMessageImpl();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
