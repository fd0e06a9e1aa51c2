/*
 * Builds a JSON adapter for one stored raw class. create accepts a type only when its raw class
 * matches and no annotations are given. It then resolves an adapter for each stored type argument
 * through the registry. Those adapters, with the stored name, field names, constructor tag and
 * nullability, go to a PolymorphicAdapter that is wrapped as null-safe.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class GenericAdapterFactory implements JsonTypeAdapterFactory {
    public final List fieldNames;
    public final Object constructorTag;
    public final String name;
    public final boolean nullable;
    public final Class rawType;
    public final List typeArguments;

    @Override
    public final JsonTypeAdapter create(Type type, Set set, AdapterRegistry registry) {
        // Any other raw class, or any annotation at all, gets null instead of an adapter.
        if (HttpHeaderParser.getRawType(type) != this.rawType || !set.isEmpty()) {
            return null;
        }
        List list = this.typeArguments;
        // Adapters are added in typeArguments order, so index i in both lists refers to the same
        // type.
        ArrayList arrayList = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            arrayList.add(registry.adapter((Type) list.get(i), AdapterUtil.NO_ANNOTATIONS, null));
        }
        return new PolymorphicAdapter(this.name, this.fieldNames, this.typeArguments, arrayList, this.constructorTag, this.nullable).nullSafe();
    }

    public GenericAdapterFactory(Class cls, String str, List list, List list2, Object obj, boolean z) {
        this.rawType = cls;
        this.name = str;
        this.fieldNames = list;
        this.typeArguments = list2;
        this.constructorTag = obj;
        this.nullable = z;
    }
}
