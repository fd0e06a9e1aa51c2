/*
 * Returns one protobuf Schema per message class, building it on first request and caching it in a
 * ConcurrentHashMap shared by every caller of DEFAULT. A build first validates the class, then
 * asks the MessageInfoFactory held in messageInfoFactory.value for its RawMessageInfo. It then
 * picks one of four constructions from two tests: bit 2 of the info's flags, and whether the class
 * is assignable to f. Classes assignable to f use the lite list, map, instance and extension
 * schemas, and the rest use the full ones.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.k;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageInfoCache {
    public static final MessageInfoCache DEFAULT = new MessageInfoCache();
    public final MutationState messageInfoFactory = new MutationState(1);
    public final ConcurrentHashMap schemas = new ConcurrentHashMap();

    public final Schema schemaFor(Class cls) {
        // A null class is rejected before the map is touched, since ConcurrentHashMap does not
        // accept null keys.
        Checks.checkNotNull(cls, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemas;
        Schema schema = (Schema) concurrentHashMap.get(cls);
        if (schema == null) {
            MutationState mutationState = this.messageInfoFactory;
            mutationState.getClass();
            Class cls2 = androidx.datastore.preferences.protobuf.j.a;
            // A class assignable to neither f nor a non-null j.a is rejected; when j.a is null,
            // only the f check applies.
            if (!androidx.datastore.preferences.protobuf.f.class.isAssignableFrom(cls)) {
                Class cls3 = androidx.datastore.preferences.protobuf.j.a;
                if (cls3 != null && !cls3.isAssignableFrom(cls)) {
                    Errors.illegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            RawMessageInfo messageInfoFor = (RawMessageInfo) ((MessageInfoFactory) mutationState.value).messageInfoFor(cls);
            Schema newSchema;
            // Bit 2 set selects the three-part schema built from the unknown field schema,
            // extension schema and default instance. For example, flags 3 gives 3 & 2 = 2 and
            // takes this path, while flags 1 gives 0 and goes to the h.s branches.
            if ((messageInfoFor.flags & 2) == 2) {
                if (androidx.datastore.preferences.protobuf.f.class.isAssignableFrom(cls)) {
                    androidx.datastore.preferences.protobuf.m unknownFieldSchema = androidx.datastore.preferences.protobuf.j.c;
                    ExtensionSchema extensionSchema = ExtensionSchemas.lite;
                    androidx.datastore.preferences.protobuf.a defaultInstance = messageInfoFor.defaultInstance;
                    newSchema = new androidx.datastore.preferences.protobuf.i(unknownFieldSchema, extensionSchema, defaultInstance);
                } else {
                    k unknownFieldSchema = androidx.datastore.preferences.protobuf.j.b;
                    ExtensionSchema extensionSchema = ExtensionSchemas.full;
                    // The full extension schema can be null at runtime, so its absence is reported
                    // as an illegal state instead of building a schema with it.
                    if (extensionSchema == null) {
                        Errors.illegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    androidx.datastore.preferences.protobuf.a defaultInstance = messageInfoFor.defaultInstance;
                    newSchema = new androidx.datastore.preferences.protobuf.i(unknownFieldSchema, extensionSchema, defaultInstance);
                }
            } else if (androidx.datastore.preferences.protobuf.f.class.isAssignableFrom(cls)) {
                NewInstanceSchema newInstanceSchema = NewInstanceSchemas.lite;
                ListFieldSchema listFieldSchema = ListFieldSchemas.lite;
                androidx.datastore.preferences.protobuf.m unknownFieldSchema = androidx.datastore.preferences.protobuf.j.c;
                // Extensions are only supported for syntax other than ordinal 1
                ExtensionSchema extensionSchema = messageInfoFor.getSyntax().ordinal() != 1 ? ExtensionSchemas.lite : null;
                MapFieldSchema mapFieldSchema = MapFieldSchemas.lite;
                if (!(messageInfoFor instanceof RawMessageInfo)) {
                    int[] sharedOffsets = androidx.datastore.preferences.protobuf.h.n;
                    SchemaErrors.unsupportedMessageInfo();
                    return null;
                }
                newSchema = androidx.datastore.preferences.protobuf.h.s(messageInfoFor, newInstanceSchema, listFieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
            } else {
                NewInstanceSchema newInstanceSchema = NewInstanceSchemas.full;
                ListFieldSchema listFieldSchema = ListFieldSchemas.full;
                k unknownFieldSchema = androidx.datastore.preferences.protobuf.j.b;
                ExtensionSchema extensionSchema;
                // Syntax ordinal 1 gets no extension schema, as in the branch above, so the null
                // check on the full schema applies only to other syntaxes.
                if (messageInfoFor.getSyntax().ordinal() != 1) {
                    extensionSchema = ExtensionSchemas.full;
                    if (extensionSchema == null) {
                        Errors.illegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                } else {
                    extensionSchema = null;
                }
                MapFieldSchema mapFieldSchema = MapFieldSchemas.full;
                if (!(messageInfoFor instanceof RawMessageInfo)) {
                    int[] sharedOffsets = androidx.datastore.preferences.protobuf.h.n;
                    SchemaErrors.unsupportedMessageInfo();
                    return null;
                }
                newSchema = androidx.datastore.preferences.protobuf.h.s(messageInfoFor, newInstanceSchema, listFieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
            }
            // Two threads that miss together can each build a schema. putIfAbsent keeps whichever
            // was stored first and both return that one, so every caller sees a single instance
            // per class.
            Schema existingSchema = (Schema) concurrentHashMap.putIfAbsent(cls, newSchema);
            return existingSchema != null ? existingSchema : newSchema;
        }
        return schema;
    }
}
