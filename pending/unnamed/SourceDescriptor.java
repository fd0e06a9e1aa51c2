/*
 * Read-only view of a descriptor: origin name, attribute map, source and type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.util.Map;

public interface SourceDescriptor {
    FqName getOrigin();

    Map getAttributes();

    SharedInstances getSource();

    AbstractCallableDescriptor getType();
}
