package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Chains two substitutions: first is applied, then second runs on its result.
 */
public final class CompositeTypeSubstitution extends KeyedProvider {

    public final KeyedProvider first;
    public final KeyedProvider second;

    public CompositeTypeSubstitution(KeyedProvider first, KeyedProvider second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Returns true if either part may contain abstract types, and false only when both report
     * none.
     */
    @Override
    public final boolean mayContainAbstract() {
        if (!this.first.mayContainAbstract()) {
            if (!this.second.mayContainAbstract()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean mayContainDynamic() {
        if (!this.first.mayContainDynamic()) {
            if (!this.second.mayContainDynamic()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Lookup filterAnnotations(Lookup annotations) {
        // getClass() throws NullPointerException on null input before either substitution runs.
        annotations.getClass();
        Lookup filtered = this.first.filterAnnotations(annotations);
        return this.second.filterAnnotations(filtered);
    }

    @Override
    public final TypeProjection getProjection(AbstractCallableDescriptor type) {
        // first takes priority. second is asked only when first returns null; if both return null,
        // the result is null.
        TypeProjection projection = this.first.getProjection(type);
        return projection == null ? this.second.getProjection(type) : projection;
    }

    @Override
    public final AbstractCallableDescriptor approximate(AbstractCallableDescriptor type,
                                                        Variance variance) {
        type.getClass();
        variance.getClass();
        // Order matters here: second approximates the output of first, not the original type.
        return this.second.approximate(
                this.first.approximate(type, variance), variance
        );
    }
}
