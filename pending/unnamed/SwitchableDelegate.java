package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Wraps another KeyedProvider and forwards to it, with mode choosing between two behaviours. In
 * mode 0 the nullable flag comes from the delegate, definite non-null is always claimed, and a
 * non-null supertype projection is passed with the argument's classifier to a further call. Other
 * modes answer nullability from the base class and return the delegate's projection unchanged.
 * substitute, isStarProjection and projectType forward identically in every mode.
 */
public final class SwitchableDelegate extends KeyedProvider {
    public final int mode;
    public final KeyedProvider delegate;


    public SwitchableDelegate(KeyedProvider keyedProvider, int mode) {
        this.mode = mode;
        this.delegate = keyedProvider;
    }

    @Override // unnamed.KeyedProvider
    public boolean isMarkedNullable() {
        // Other modes ignore the delegate here and use KeyedProvider's own answer.
        switch (this.mode) {
            case 0:
                return this.delegate.isMarkedNullable();
            default:
                return super.isMarkedNullable();
        }
    }

    @Override // unnamed.KeyedProvider
    public boolean isDefinitelyNotNull() {
        switch (this.mode) {
            case 0:
                // Mode 0 answers true without consulting the delegate.
                return true;
            default:
                return super.isDefinitelyNotNull();
        }
    }

    @Override // unnamed.KeyedProvider
    public final Lookup substitute(Lookup lookup) {
        // Both branches forward the same way, so mode has no effect on substitution.
        switch (this.mode) {
            case 0:
                return this.delegate.substitute(lookup);
            default:
                return this.delegate.substitute(lookup);
        }
    }

    @Override // unnamed.KeyedProvider
    public final Projection getSupertypeProjection(AbstractCallableDescriptor abstractCallableDescriptor) {
        switch (this.mode) {
            case 0:
                Projection supertypeProjection = this.delegate.getSupertypeProjection(abstractCallableDescriptor);
                // A null projection from the delegate is returned as null with no further call.
                if (supertypeProjection != null) {
                    ClassifierDescriptor classifier = abstractCallableDescriptor.getVisibility().getClassifier();
                    // The classifier is passed only when it is a ParameterDescriptor; in every
                    // other case null goes in its place.
                    if (!(classifier instanceof ParameterDescriptor)) {
                        classifier = null;
                    }
                    return kotlin.reflect.jvm.internal.impl.resolve.calls.inference.a.a(supertypeProjection, (ParameterDescriptor) classifier);
                }
                return null;
            default:
                return this.delegate.getSupertypeProjection(abstractCallableDescriptor);
        }
    }

    @Override // unnamed.KeyedProvider
    public final boolean isStarProjection() {
        switch (this.mode) {
            case 0:
                return this.delegate.isStarProjection();
            default:
                return this.delegate.isStarProjection();
        }
    }

    @Override // unnamed.KeyedProvider
    public final AbstractCallableDescriptor projectType(AbstractCallableDescriptor abstractCallableDescriptor, Variance variance) {
        switch (this.mode) {
            case 0:
                // getClass on both arguments acts as a null check, so a null argument throws
                // NullPointerException before the delegate is reached, in either mode.
                abstractCallableDescriptor.getClass();
                variance.getClass();
                return this.delegate.projectType(abstractCallableDescriptor, variance);
            default:
                abstractCallableDescriptor.getClass();
                variance.getClass();
                return this.delegate.projectType(abstractCallableDescriptor, variance);
        }
    }
}
