/*
 * Represents a type bounded by a lower and an upper simple type, with the lower bound as its
 * delegate. Each transform (nullability, refinement, annotations, attributes) is applied to both
 * bounds and the pair is rebuilt, either through the constructor or through d.a. render prints the
 * two rendered bounds either as "(lower..upper)" or through the renderer's F method, depending on
 * an option, while toString always uses the parenthesised form.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.renderer.b;
import kotlin.reflect.jvm.internal.impl.types.d;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.a;

public final class FlexibleTypeImpl extends FlexibleTypeBase implements CustomTypeVariableMarker {
    public FlexibleTypeImpl(SimpleKotlinType lowerBound, SimpleKotlinType upperBound) {
        super(lowerBound, upperBound);
    }

    @Override
    public final AbstractCallableDescriptor replaceAttributes(TypeAttributes newAttributes) {
        // Builds a fresh instance over the same two bounds; requireNonNull throws if either bound
        // is null.
        return new FlexibleTypeImpl(Objects.requireNonNull(lowerBound), Objects.requireNonNull(upperBound));
    }

    @Override
    public final UnwrappedKotlinType withNullability(boolean z) {
        // Both bounds receive the same nullability flag before being paired again.
        return d.a(lowerBound.copyWithNullability(z), upperBound.copyWithNullability(z));
    }

    @Override
    public final UnwrappedKotlinType replaceAnnotations(TypeAttributes newAnnotations) {
        return new FlexibleTypeImpl((SimpleKotlinType) Objects.requireNonNull(lowerBound).replaceAnnotations(newAnnotations), (SimpleKotlinType) Objects.requireNonNull(upperBound).replaceAnnotations(newAnnotations));
    }

    @Override
    public final UnwrappedKotlinType refine(TypeRefiner kotlinTypeRefiner) {
        return d.a(lowerBound.refineSimpleType(kotlinTypeRefiner), upperBound.refineSimpleType(kotlinTypeRefiner));
    }

    @Override
    public final SimpleKotlinType getDelegate() {
        // The delegate is the lower bound, never the upper one.
        return lowerBound;
    }

    @Override
    public final String render(b renderer, b options) {
        SimpleKotlinType lower = lowerBound;
        // When the option reports false, the renderer combines both rendered bounds itself;
        // otherwise the fixed "(lower..upper)" layout is built here.
        if (!options.a_2.o()) {
            return renderer.F(renderer.X(lower), renderer.X(upperBound), a.e(this));
        }
        StringBuilder sb = new StringBuilder("(");
        sb.append(renderer.X(lower));
        sb.append("..");
        sb.append(renderer.X(upperBound));
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final UnwrappedKotlinType makeNullableAsSpecified(AbstractCallableDescriptor nullable) {
        UnwrappedKotlinType flexible;
        // A flexible return type is kept as is; a simple one is widened into a pair of itself and
        // its nullable copy; anything else calls fail and returns null.
        UnwrappedKotlinType returnType = nullable.getReturnType();
        if (returnType instanceof FlexibleTypeBase) {
            flexible = returnType;
        } else {
            if (!(returnType instanceof SimpleKotlinType)) {
                ConcurrentModificationHandler.fail();
                return null;
            }
            SimpleKotlinType simple = (SimpleKotlinType) returnType;
            flexible = d.a(simple, simple.copyWithNullability(true));
        }
        return TypeEnhancementUtils.inheritEnhancement(flexible, returnType);
    }

    @Override
    public final boolean isDenotable() {
        AbstractCallableDescriptor lower = lowerBound;
        // Denotable only when the lower bound's descriptor is a TypeParameterClassifier and both
        // bounds report equal getVisibility results.
        return (lower.getVisibility().getDescriptor() instanceof TypeParameterClassifier) && Intrinsics.areEqual(lower.getVisibility(), upperBound.getVisibility());
    }

    @Override
    public final String toString() {
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
