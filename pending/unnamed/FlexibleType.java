/*
 * Pairs a lower and an upper bound type, with the lower bound serving as the delegate. Every
 * transforming method returns a new FlexibleType and leaves this one unchanged. Nullability
 * changes apply to both bounds, while annotation replacement and wrapWith touch only the lower
 * bound and keep the upper. substitute and wrapDelegate both go through refine, which ignores its
 * argument and copies the same two bounds.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import java.util.Objects;

public final class FlexibleType extends DelegatingType {

    public final KotlinType lowerBound;
    public final KotlinType upperBound;

    public FlexibleType(KotlinType lowerBound, KotlinType upperBound) {
        super();
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public UnwrappedType substitute(TypeSubstitution substitution) {
        return refine(substitution);
    }

    @Override
    public KotlinType withNullability(boolean nullable) {
        return makeNullable(nullable);
    }

    @Override
    public KotlinType replaceAnnotations(Annotations newAnnotations) {
        return new FlexibleType(this.lowerBound.replaceAnnotations(newAnnotations), this.upperBound);
    }

    @Override
    public KotlinType getDelegate() {
        return this.lowerBound;
    }

    @Override
    public KotlinType wrapDelegate(TypeSubstitution kotlinTypeRefiner) {
        return refine(kotlinTypeRefiner);
    }

    @Override
    public DelegatingType wrapWith(KotlinType kotlinType) {
        return new FlexibleType(kotlinType, this.upperBound);
    }

    @Override
    public FlexibleType makeNullable(boolean nullable) {
        return new FlexibleType(this.lowerBound.withNullability(nullable), this.upperBound.withNullability(nullable));
    }

    @Override
    public FlexibleType refine(TypeSubstitution typeSubstitution) {
        // requireNonNull makes refine throw NullPointerException when either bound is null, and
        // substitute and wrapDelegate throw with it.
        return new FlexibleType((KotlinType) Objects.requireNonNull(this.lowerBound), (KotlinType) Objects.requireNonNull(this.upperBound));
    }
}
