/*
 * A message type on the zzeh base that holds one list of ProtoItem values. The static block
 * creates a single DEFAULT_INSTANCE and registers it with zzeh.zzV. newBuilder and the builder and
 * default-instance cases of zzg all build on that instance. addItem appends to a message's list,
 * replacing the list first when zzc() reports false.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ProtoMessage extends zzeh implements zzfn {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private zzeo items = zzeh.zzP();

    static {
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        zzeh.zzV(ProtoMessage.class, instance);
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.zzG();
    }

    public static void addItem(ProtoMessage message, ProtoItem item) {
        // Null check: a null item throws NullPointerException before the list is touched.
        item.getClass();
        zzeo list = message.items;
        // When zzc() is false, items is replaced with what zzeh.zzQ returns for it, and the add
        // goes to that replacement rather than to the old list.
        if (!list.zzc()) {
            message.items = zzeh.zzQ(list);
        }
        message.items.add(item);
    }

    @Override 
    public final Object zzg(int method, Object arg0, Object arg1) {
        // method is shifted down by one, so the cases cover method values 1 to 6. Value 2 and any
        // value outside 1 to 6 return null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] arr = {"", ProtoItem.class};
                return zzeh.zzS(DEFAULT_INSTANCE, "", arr);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            // Method 6 returns the same shared instance that newBuilder and the method 5 builder
            // start from.
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: return null;
        }
    }
}
