/*
 * Resolves a type key to its projection, and only for keys that are a ProjectedMap.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class ProjectionSubstitutor extends KeyedResolver {
    @Override
    public final TypeArgumentProjection get(TypeKey typeKey) {
        typeKey.getClass();
        ProjectedMap projectedMap = typeKey instanceof ProjectedMap ? (ProjectedMap) typeKey : null;
        if (projectedMap == null) {
            // A key of any other kind has no substitution, and null is returned.
            return null;
        }
        if (projectedMap.getProjection().isStarProjection()) {
            // A star projection becomes an out-variance projection of the same type; any other
            // projection is returned as it is.
            return new SimpleTypeProjection(projectedMap.getProjection().getType(), Variance.OUT_VARIANCE);
        }
        return projectedMap.getProjection();
    }
}
