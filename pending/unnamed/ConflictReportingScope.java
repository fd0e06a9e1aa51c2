/*
 * Gathers callable members into a list the caller supplies while overrides are worked out, and
 * treats any conflict as fatal.
 */
package unnamed;

import java.util.ArrayList;

public final class ConflictReportingScope extends OverrideStrategy {
    public final ArrayList collected;
    public final kotlin.reflect.jvm.internal.impl.resolve.scopes.a originalScope;

    public ConflictReportingScope(ArrayList collected, kotlin.reflect.jvm.internal.impl.resolve.scopes.a originalScope) {
        this.collected = collected;
        this.originalScope = originalScope;
    }

    @Override
    public final void addDescriptor(CallableMember member) {
        // Each member has its unknown visibility resolved before it is stored.
        VisibilityResolver.resolveUnknownVisibility(member, null);
        this.collected.add(member);
    }

    @Override
    public final void reportConflict(CallableMember fromSuper, CallableMember fromCurrent) {
        // Throws instead of recording the conflict; the message names the original scope through
        // its field b, then both members.
        throw new IllegalStateException(("Conflict in scope of " + this.originalScope.b + ": " + fromSuper + " vs " + fromCurrent).toString());
    }
}
