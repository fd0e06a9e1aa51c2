/*
 * Reads and writes JSON values whose Java type is known only at run time. Reading peeks at the
 * next token and hands off to one of five adapters fetched from the registry at construction, or
 * it consumes a null. Writing picks an adapter from the value's runtime class and widens maps and
 * collections to their interfaces. A bare Object is written as an empty JSON object.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Object Json Adapter
 */
public final class ObjectJsonAdapter extends JsonValueAdapter {

    /**
     * List adapter
     */
    public final JsonValueAdapter listAdapter;

    /**
     * Map Adapter
     */
    public final JsonValueAdapter mapAdapter;

    /**
     * string Adapter
     */
    public final JsonValueAdapter stringAdapter;


    /**
     * Double Adapter
     */
    public final JsonValueAdapter doubleAdapter;

    /**
     * bool Adapter
     */
    public final JsonValueAdapter booleanAdapter;

    /**
     * Adapter registry
     */
    public final JsonAdapterRegistry moshi;
    /**
     * Adapters are looked up once here and reused on every read; writes still ask the registry on
     * each call.
     */
    public ObjectJsonAdapter(JsonAdapterRegistry moshi) {
        this.moshi = moshi;
        this.listAdapter = moshi.adapter(List.class);
        this.mapAdapter = moshi.adapter(Map.class);
        this.stringAdapter = moshi.adapter(String.class);
        this.doubleAdapter = moshi.adapter(Double.class);
        this.booleanAdapter = moshi.adapter(Boolean.class);
    }

    /**
     * Reads any JSON value as a list, map, string, double, boolean or null.
     * @param reader
     * @return Object
     */
    @Override
    public final Object fromJson( JsonInput reader) {
        // Token ordinals map to adapters: 0 list, 2 map, 5 string, 6 double, 7 boolean, and 8 is a
        // null.
        switch(reader.peek().ordinal()) {
            case 0:
                return this.listAdapter.fromJson(reader);
            case 2:
                return this.mapAdapter.fromJson(reader);
            case 5:
                return this.stringAdapter.fromJson(reader);
            case 6:
                return this.doubleAdapter.fromJson(reader);
            case 7:
                return this.booleanAdapter.fromJson(reader);
            case 8:
                reader.nextNull();
                return null;
            default:
                // Any other token goes to ErrorBuilder.fail with the token and the reader path;
                // the null return is reached only if fail returns.
                ErrorBuilder.fail(new StringBuilder("Expected a value but was ").append(reader.peek()), " at path ", reader.getPath());
                return null;
        }
    }
    @Override
    public final void toJson( JsonOutput writer,  Object value) {
        // value must be non-null, since getClass is called on it.
        Class<?> type = value.getClass();
        if (type == Object.class) {
            writer.beginObject();
            writer.endObject();
        } else {
            // A HashMap, for example, is looked up as Map.class and an ArrayList as
            // Collection.class, so implementations share the interface adapter.
            if (Map.class.isAssignableFrom(type)) {
                type = Map.class;
            } else if (Collection.class.isAssignableFrom(type)) {
                type = Collection.class;
            }
            Set annotations = JsonUtil.NO_ANNOTATIONS;
            JsonValueAdapter adapter = this.moshi.adapterFor(type, annotations, null);
            adapter.toJson(writer, value);
        }

    }

    public String toString() {
        return "JsonAdapter(Object)";
    }
}
