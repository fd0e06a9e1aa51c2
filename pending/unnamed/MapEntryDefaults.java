/*
 * Shares one map-entry spec: string keys, message values, default value from
 * MessageDefaultInstance.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat$FieldType;

public abstract class MapEntryDefaults {
    public static final MapEntrySpec defaultEntry = new MapEntrySpec(WireFormat$FieldType.STRING, WireFormat$FieldType.MESSAGE, MessageDefaultInstance.getDefaultInstance());
}
