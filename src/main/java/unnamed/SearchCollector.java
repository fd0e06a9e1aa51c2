/*
 * Lookup contract keyed on a ClassDescriptor owner: each method returns a Collection, and
 * findMatchesWithFilter also takes a Name.
 */
package unnamed;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface SearchCollector {
    Collection findAll(ClassDescriptor owner);

    Collection findMatchesWithFilter(Name filter, ClassDescriptor owner);

    Collection findMatches(ClassDescriptor owner);

    Collection findRelated(ClassDescriptor owner);
}
