/*
 * Base for callable descriptors whose subclasses supply the parameters, source, visibility,
 * suspend flag, return type, container and type substitution. The base class turns those into
 * equality, a cached hash and annotations. Equality compares only the suspend flag and return-type
 * equivalence, while the hash is built from visibility, value parameters and the suspend flag.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

import java.util.List;

public abstract class AbstractCallableDescriptor implements AnnotatedItem, Declaration {
    // 0 means the hash has not been computed yet
    public int cachedHash;

    /**
     * Identity short-cuts to true; otherwise the other object must be a descriptor with the same
     * suspend flag and an equivalent return type.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AbstractCallableDescriptor) || this.isSuspend() != ((AbstractCallableDescriptor) other).isSuspend() || !IntrinsicsHelper.areEquivalent(Results.DEFAULT, this.getReturnType(), ((AbstractCallableDescriptor) other).getReturnType())) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Lookup getAnnotations() {
        return AnnotationsUtils.wrap(this.getSource());
    }

    @Override
    public final int hashCode() {
        int result;
        if (this.cachedHash != 0) {
            result = this.cachedHash;
        } else {
            // Descriptors in a failure state use the identity hash inherited from Object.
            if (CoreUtils.isFailureState(this)) {
                result = super.hashCode();
            } else {
                int visibilityHash = this.getVisibility().hashCode();
                // For example, visibility hash 2, parameter hash 5 and suspend true give
                // (2*31+5)*31+1 = 2078; int overflow wraps.
                result = (visibilityHash * 31 + this.getValueParameters().hashCode()) * 31 + (this.isSuspend() ? 1 : 0);
            }

            // A computed hash of 0 is stored but still reads as unset, so it is recomputed on the
            // next call.
            this.cachedHash = result;
        }

        return result;
    }

    public abstract List getValueParameters();

    public abstract SourceElementRef getSource();

    public abstract VisibilityInfo getVisibility();

    public abstract boolean isSuspend();

    public abstract AbstractCallableDescriptor substitute(TypeSubstitution substitution);

    public abstract KotlinTypeRef getReturnType();

    public abstract MemberScopeRef getContainingDeclaration();
}
