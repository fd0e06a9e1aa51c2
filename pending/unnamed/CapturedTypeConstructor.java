/*
 * Presents a stored type projection as a type constructor. Its supertype list b() holds one entry:
 * the projected type when the projection's variance is OUT_VARIANCE, and otherwise j().o(), where
 * j() comes from the projected type's constructor. It reports no parameters, null from a() and
 * false from c().
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class CapturedTypeConstructor implements w80 {
    public final sx5 projection;
    public kotlin.reflect.jvm.internal.impl.types.checker.d typeChecker;

    public CapturedTypeConstructor(sx5 projection) {
        this.projection = projection;
        // Reads the projection's variance once during construction; the result is not kept.
        projection.a();
    }

    @Override
    public sx5 getProjection() {
        return this.projection;
    }

    @Override
    public wt2 j() {
        wt2 builtIns = getProjection().b().D0().j();
        return builtIns;
    }

    @Override
    public Collection b() {
        iu2 type;
        if (getProjection().a() == Variance.OUT_VARIANCE) {
            type = getProjection().b();
        } else {
            type = j().o();
        }
        return CollectionsHelper.singletonListOf(type);
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public qh0 a() {
        return null;
    }

    @Override
    public List getParameters() {
        return EmptyList.M;
    }

    @Override
    public String toString() {
        return "CapturedTypeConstructor(" + getProjection() + ')';
    }
}
