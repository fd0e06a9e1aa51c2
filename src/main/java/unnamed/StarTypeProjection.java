/*
 * Star projection (*) in Kotlin reflection's type model. It always reports itself as a star
 * projection with out variance, and its type is the nullable Any from the given built-ins, so *
 * reads like out Any?. It holds nothing that refinement could change, so refine returns this same
 * instance.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionBase;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class StarTypeProjection extends TypeProjectionBase {
    public final KotlinType typeConstructorOwner;

    public StarTypeProjection(KotlinBuiltIns type) {
        super();
        this.typeConstructorOwner = type.getNullableAnyType();
    }

    @Override
    public final Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public final KotlinType getType() {
        return this.typeConstructorOwner;
    }

    @Override
    public final boolean isStarProjection() {
        return true;
    }

    @Override
    public final TypeProjection refine(KotlinTypeRefiner refiner) {
        return this;
    }
}
