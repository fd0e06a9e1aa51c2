/*
 * Exposes an ObjectMap through the java.util.Map interface as a read-only view. Lookups, size,
 * equality, hashing and text are passed to the delegate. Every mutating Map method, including the
 * default compute, merge, replace and replaceAll variants, throws UnsupportedOperationException.
 * The three collection views are built on first request and kept in fields, so later calls return
 * the same instance. Reads go straight to the delegate, so changes made to the ObjectMap through
 * other references show through this wrapper.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyMapWrapper implements Map, MarkerIterable {

    /**
     * The backing map is fixed at construction and is not copied, so the wrapper reflects its
     * current contents.
     */
    public final ObjectMap delegate;
    public androidx.collection.a entrySetCache;
    public androidx.collection.a keySetCache;
    public androidx.collection.e valuesCache;

    public ReadOnlyMapWrapper(ObjectMap objectMap) {
        this.delegate = objectMap;
    }

    @Override
    public final void clear() {
        // The call throws even when the map is already empty.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsKey(Object k) {
        return this.delegate.containsKey(k);
    }

    @Override
    public final boolean containsValue(Object v) {
        return this.delegate.containsValue(v);
    }

    @Override
    public final Set entrySet() {
        androidx.collection.a entrySet;
        androidx.collection.a entrySet2 = this.entrySetCache;
        if (entrySet2 != null) {
            return entrySet2;
        }
        // The same class backs both entrySet and keySet; the int argument, 0 here and 1 in keySet,
        // is the only thing that differs between the two calls.
        entrySet = new androidx.collection.a(this.delegate, 0);
        this.entrySetCache = entrySet;
        return entrySet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The check requires the exact class, so an ordinary Map with the same entries, or the
        // ObjectMap itself, compares unequal to this wrapper.
        if (other == null || ReadOnlyMapWrapper.class != other.getClass()) {
            return false;
        }
        ReadOnlyMapWrapper readOnlyMapWrapper = (ReadOnlyMapWrapper) other;
        ObjectMap thisMap = this.delegate;
        ObjectMap otherMap = readOnlyMapWrapper.delegate;
        // Equality between two wrappers comes down to comparing their delegates.
        return EqualityUtils.areEqual(thisMap, otherMap);
    }

    @Override
    public final Object get(Object key) {
        // The wrapper adds no default value; a missing key yields whatever the delegate's get
        // returns.
        return this.delegate.get(key);
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the delegate, so two wrappers over the same ObjectMap hash alike.
        return this.delegate.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Set keySet() {
        androidx.collection.a entrySet;
        androidx.collection.a keySet = this.keySetCache;
        if (keySet != null) {
            return keySet;
        }
        ObjectMap map = this.delegate;
        entrySet = new androidx.collection.a(map, 1);
        this.keySetCache = entrySet;
        return entrySet;
    }

    @Override
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        // Reads the delegate's size field directly rather than calling a method.
        return this.delegate.size;
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Collection values() {
        androidx.collection.e values;
        androidx.collection.e values2 = this.valuesCache;
        if (values2 != null) {
            return values2;
        }
        // The values view is built from the delegate alone, unlike the entry and key views, which
        // also take a selector int.
        values = new androidx.collection.e(this.delegate);
        this.valuesCache = values;
        return values;
    }
}
