/*
 * Declares lookups over the members a scope contributes. It returns all descriptors passing a kind
 * filter and a name filter, functions and variables by name with a lookup location, a single
 * classifier by name, and the name sets for classifiers, functions and variables.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public interface ContributedMemberScope {

    public static final kotlin.reflect.jvm.internal.impl.resolve.scopes.c instance = kotlin.reflect.jvm.internal.impl.resolve.scopes.c.a;

    Collection getContributedDescriptors(DescriptorFilter kindFilter, FragmentAction nameFilter);

    Collection getContributedFunctions(IdentifierName name, NoLookupLocation location);

    ClassifierInfo getContributedClassifier(IdentifierName name, NoLookupLocation location);

    Collection getContributedVariables(IdentifierName name, NoLookupLocation location);

    Set getClassifierNames();

    Set getFunctionNames();

    Set getVariableNames();
}
