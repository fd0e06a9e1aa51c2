/*
 * Iterable lookup of annotation descriptors keyed by fully qualified name, with presence and
 * emptiness checks.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface Lookup extends Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    boolean containsKey(FqName fqName);

    kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor get(FqName fqName);

    boolean isEmpty();
}
