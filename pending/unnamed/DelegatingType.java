/*
 * An abstract type wrapper that forwards arguments, constructor, built-ins, member scope and
 * nullability to whatever getDelegate returns. Both refine and substitute go through wrapDelegate,
 * which asks the subclass to rewrap the current delegate via wrapWith. The substitutor itself is
 * only null-checked there, so the rewrapped type is built from the same delegate.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingType extends KotlinTypeBase {
    @Override
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public AbstractCallableDescriptor refine(nu2 substitutor) {
        return wrapDelegate(substitutor);
    }

    @Override
    public SubstitutedType substitute(nu2 substitutor) {
        return wrapDelegate(substitutor);
    }

    @Override
    public ax5 getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public final ex5 getBuiltIns() {
        return getDelegate().getBuiltIns();
    }

    @Override
    public final ScopeType getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    public abstract KotlinTypeBase getDelegate();

    public abstract DelegatingType wrapWith(KotlinTypeBase delegate);

    /**
     * The two getClass calls throw NullPointerException for a null refiner or a null delegate
     * before wrapWith is reached.
     */
    public KotlinTypeBase wrapDelegate(nu2 kotlinTypeRefiner) {
        kotlinTypeRefiner.getClass();
        KotlinTypeBase delegate = getDelegate();
        delegate.getClass();
        return wrapWith(delegate);
    }
}
