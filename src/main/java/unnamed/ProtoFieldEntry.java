/*
 * Describes a protobuf field by its number, wire type and packed flag, and orders fields by number
 * alone.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public final class ProtoFieldEntry implements Comparable {
    public final int number;
    public final WireFormat.FieldType type;
    public final boolean packed;

    public ProtoFieldEntry(int number, WireFormat.FieldType type, boolean packed) {
        this.number = number;
        this.type = type;
        this.packed = packed;
    }

    @Override
    public final int compareTo(Object obj) {
        ProtoFieldEntry entry = (ProtoFieldEntry) obj;
        // Entries with the same number compare equal, whatever their type or packed flag.
        return this.number - entry.number;
    }
}
