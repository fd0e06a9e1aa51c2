/*
 * Member scope for one package of a module, built from the package protobuf's fields and the given
 * name resolver, type table and container source. a() combines the list from i() with package
 * members from every ScopeContributor in ComponentsHolder.instance.providers. e() records each
 * classifier lookup with the shared tracker before delegating to the superclass. n(), o() and p()
 * report empty sets, and toString returns the description passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;

public final class PackageScope extends kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.f {
    public final ModuleDescriptor module;
    public final FqName provider;
    public final String description;

    public PackageScope(
            ModuleDescriptor module,
            ProtoBuf$Package packageProto,
            NameResolver nameResolver,
            TypeTable typeTable,
            ContainerSource containerSource,
            ComponentsContext components,
            String description,
            Function0 classNames) {
        // Each requireNonNull throws NullPointerException when its proto field is missing, so
        // construction fails before the scope exists.
        super(
                new BookAPartyBinding(
                        components,
                        nameResolver,
                        module,
                        new TaggedHolder(Objects.requireNonNull(packageProto.S)),
                        PriceFormatter.fromTable(Objects.requireNonNull(packageProto.T)),
                        typeTable,
                        containerSource,
                        null,
                        EmptyList.INSTANCE),
                Objects.requireNonNull(packageProto.P),
                Objects.requireNonNull(packageProto.Q),
                Objects.requireNonNull(packageProto.R),
                classNames);
        this.module = module;
        this.description = description;
        // module must be a ModuleDescriptorImpl or the cast throws; its packageProvider becomes
        // the package name used for contributor queries and for ClassId creation.
        this.provider = ((ModuleDescriptorImpl) module).packageProvider;
    }

    @Override
    public final Collection a(DescriptorKindFilter kindFilter,
                              FragmentAction nameFilter) {
        // A null kindFilter throws NullPointerException; nameFilter is only passed on.
        kindFilter.getClass();
        List declaredFunctions = i(kindFilter, nameFilter);
        Iterable providers = (Iterable) ((ComponentsContext) ComponentsHolder.instance).providers;
        ArrayList allFunctions = new ArrayList();
        // Contributors are asked in iteration order, and their collected members are the first
        // argument to CollectionUtils.plus, with the list from i() second.
        for (Iterator iterator = providers.iterator(); iterator.hasNext(); ) {
            ScopeContributor provider = (ScopeContributor) iterator.next();
            CollectionHelpers.addAll((Iterable) provider.getPackageMembers(this.provider),
                    allFunctions);
        }
        return CollectionUtils.plus(allFunctions, declaredFunctions);
    }

    /**
     * Leaves the passed list unchanged and adds nothing for this scope.
     */
    @Override
    public final void h(ArrayList functions, FragmentAction nameFilter) {
    }

    @Override
    public final ClassId l(Name name) {
        name.getClass();
        // Example: package a.b and name C give the ClassId of class C in package a.b.
        return new ClassId(this.provider, name);
    }

    /**
     * Returns the shared empty set, as o() and p() below also do.
     */
    @Override
    public final Set n() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set o() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final ClassifierDescriptor e(Name name, NoLookupLocation location) {
        name.getClass();
        location.getClass();
        // The lookup is recorded before delegating, so it is tracked even when the superclass
        // finds nothing.
        FragmentNavUtils.recordLookup(
                (LookupRecorder) ((ComponentsContext) ComponentsHolder.instance).lookupTracker,
                location,
                this.module,
                name);
        return super.e(name, location);
    }

    @Override
    public final Set p() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final boolean q(Name name) {
        name.getClass();
        // A name found through m() answers true without consulting contributors.
        if (!m().contains(name)) {
            Iterable components = (Iterable) ((ComponentsContext) ComponentsHolder.instance).providers;
            // An empty provider collection returns false at once; other iterables are walked until
            // a contributor reports the classifier.
            if (components instanceof Collection && ((Collection) components).isEmpty()) {
                return false;
            }
            Iterator iterator = components.iterator();
            while (iterator.hasNext()) {
                ScopeContributor contributor = (ScopeContributor) iterator.next();
                if (contributor.hasClassifier(this.provider, name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
