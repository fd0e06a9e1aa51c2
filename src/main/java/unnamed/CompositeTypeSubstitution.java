/*
 * Chains two Kotlin TypeSubstitution objects into one, consulting first before second in every
 * method. Boolean queries are true when either part returns true. Annotation filtering and
 * top-level type preparation pass the first's output into the second. Lookups fall back to second
 * only when first has no projection.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class CompositeTypeSubstitution extends TypeSubstitution {

    public final TypeSubstitution first;
    public final TypeSubstitution second;

    public CompositeTypeSubstitution(TypeSubstitution first, TypeSubstitution second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean approximateCapturedTypes() {
        // Logical OR: second is asked only when first returns false.
        if (!this.first.approximateCapturedTypes()) {
            if (!this.second.approximateCapturedTypes()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean approximateContravariantCapturedTypes() {
        if (!this.first.approximateContravariantCapturedTypes()) {
            if (!this.second.approximateContravariantCapturedTypes()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Annotations filterAnnotations(Annotations annotations) {
        // getClass() dereferences the argument, so a null throws NullPointerException before any
        // delegate runs.
        annotations.getClass();
        Annotations filtered = this.first.filterAnnotations(annotations);
        return this.second.filterAnnotations(filtered);
    }

    @Override
    public final TypeProjection get(KotlinType type) {
        TypeProjection projection = this.first.get(type);
        // A null from first means it has no substitution for this type, and only then is second
        // consulted. When both define one, first wins.
        return projection == null ? this.second.get(type) : projection;
    }

    @Override
    public final KotlinType prepareTopLevelType(KotlinType type,
                                                        Variance variance) {
        type.getClass();
        variance.getClass();
        return this.second.prepareTopLevelType(
                this.first.prepareTopLevelType(type, variance), variance
        );
    }
}
