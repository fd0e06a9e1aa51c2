/*
 * Supplies default member-scope behaviour in which lookups by name return an empty list or null,
 * and the function and variable name sets are built from whatever getContributedDescriptors
 * returns. The base getContributedDescriptors yields an empty list, so both name sets stay empty
 * unless a subclass overrides it. The two name-set methods call it with a kind filter, keep only
 * the elements that are NamedDescriptor, and collect their names.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public abstract class AbstractMemberScope implements MemberScope {
    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, NameFilter nameFilter) {
        return EmptyList.INSTANCE;
    }

    @Override
    public Set getFunctionNames() {
        // Goes through this.getContributedDescriptors, so an override in a subclass decides what
        // is scanned; the second argument is the name filter returned by
        // kotlin.reflect.jvm.internal.impl.utils.a.a().
        Iterable declarationDescriptors = (Iterable) this.getContributedDescriptors(DescriptorKindFilter.FUNCTIONS_ONLY, kotlin.reflect.jvm.internal.impl.utils.a.a());
        // A LinkedHashSet keeps first-seen order and merges repeats, so two overloads named foo
        // give one entry.
        Set result = new LinkedHashSet<>();
        for (Object element : declarationDescriptors) {
            // Any element that is not a NamedDescriptor is skipped, because only those expose
            // getName.
            if (element instanceof NamedDescriptor) {
                Name name = ((NamedDescriptor) element).getName();
                result.add(name);
            }
        }
        return result;
    }

    @Override
    public Set getClassifierNames() {
        return null;
    }

    @Override
    public Collection getContributedFunctions(Name name, NoLookupLocation noLookupLocation) {
        return EmptyList.INSTANCE;
    }

    @Override
    public ClassifierDescriptor getContributedClassifier(Name name, NoLookupLocation noLookupLocation) {
        return null;
    }

    @Override
    public Set getVariableNames() {
        // Same scan as getFunctionNames, but with the VARIABLES kind filter.
        Iterable declarationDescriptors = (Iterable) this.getContributedDescriptors(DescriptorKindFilter.VARIABLES, kotlin.reflect.jvm.internal.impl.utils.a.a());
        Set result = new LinkedHashSet<>();
        for (Object element : declarationDescriptors) {
            if (element instanceof NamedDescriptor) {
                Name name = ((NamedDescriptor) element).getName();
                result.add(name);
            }
        }
        return result;
    }

    @Override
    public Collection getContributedVariables(Name name, NoLookupLocation noLookupLocation) {
        return EmptyList.INSTANCE;
    }
}
