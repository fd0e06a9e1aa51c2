package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * Entries are keyed by FqName; isEmpty reports whether any entry exists.
 */
public interface Lookup extends Iterable, MarkerIterable {
    boolean containsKey(FqName fqName);

    LookupEntry get(FqName fqName);

    boolean isEmpty();
}
