/*
 * Function object that resolves a LookupName through the ClassResolver's scope with an untracked
 * lookup location. Kind 0 looks up a contributed classifier and every other kind a contributed
 * variable, and both hand the name and the lookup result to resolveResult.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class LookupResolver implements FragmentAction {

    public final ClassResolver resolver;

    public final int kind;

    public LookupResolver(ClassResolver classResolver, int kind) {
        this.kind = kind;
        this.resolver = classResolver;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        NoLookupLocation location = NoLookupLocation.FOR_NON_TRACKED_SCOPE;
        ClassResolver resolver = this.resolver;
        switch (kind) {
            case 0:
                LookupName name = (LookupName) obj;
                if (name != null) {
                    return resolver.resolveResult(name, resolver.getScope().getContributedClassifier(name, location));
                }
                // A null name is reported through reportNullParameter, and the following throw
                // null then raises a NullPointerException, so callers must pass a name.
                ClassResolver.reportNullParameter(8);
                throw null;
            default:
                LookupName name2 = (LookupName) obj;
                if (name2 != null) {
                    return resolver.resolveResult(name2, resolver.getScope().getContributedVariable(name2, location));
                }
                ClassResolver.reportNullParameter(4);
                throw null;
        }
    }
}
