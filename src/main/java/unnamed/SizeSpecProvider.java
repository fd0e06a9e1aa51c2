/*
 * Package fragment descriptor for a module and package name whose member scope is always the
 * shared empty scope, whatever mode it was built with.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl;

public final class SizeSpecProvider extends PackageFragmentDescriptorImpl {
    public final int mode;

    public SizeSpecProvider(ModuleDescriptor module, FqName fqName, int i) {
        super(module, fqName);
        this.mode = i;
    }

    @Override
    public final MemberScope getMemberScope() {
        int i = this.mode;
        return MemberScope.Empty.INSTANCE;
    }
}
