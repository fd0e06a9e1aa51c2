/*
 * Adds nothing of its own: the constructor passes the owner, original, lookup, primary flag,
 * member kind and shared instances straight to ConstructorDescriptorBase.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;

public final class CallableDescriptorImpl extends ConstructorDescriptorBase {
    public CallableDescriptorImpl(DeclarationOwner classDescriptor, OriginalDescriptor original, Lookup lookup, boolean primary, CallableMemberDescriptor$Kind kind, SharedInstances sharedInstances) {
        super(classDescriptor, original, lookup, primary, kind, sharedInstances);
    }
}
