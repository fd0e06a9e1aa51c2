/*
 * Builds a single shared ConverterTable when the class loads. It maps three classes to their
 * singleton converters, has an empty second map, and uses KeyFactory's default converter as the
 * fallback.
 */
package unnamed;

import java.util.HashMap;

public abstract class ConverterRegistry {

    public static final ConverterTable registry;

    static {
        HashMap map = new HashMap<>();
        HashMap hashmap = new HashMap<Object, Object>();
        FallbackConverter converter = KeyFactory.defaultConverter;
        // Every type added to the first map is dropped from the second one
        map.put(ConverterRegistry.class, RegistryConverter.INSTANCE);
        hashmap.remove(ConverterRegistry.class);
        map.put(ConvertibleModel.class, ModelConverter.INSTANCE);
        hashmap.remove(ConvertibleModel.class);
        map.put(ConvertibleRecord.class, RecordConverter.INSTANCE);
        hashmap.remove(ConvertibleRecord.class);
        // Both local maps are copied into new HashMaps, so the table does not hold the locals
        // built above.
        registry = new ConverterTable(10, new HashMap(map), new HashMap(hashmap), converter);
    }
}
