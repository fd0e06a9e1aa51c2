/*
 * Gathers children from static type scopes reached during a traversal of class descriptors, and
 * lets everything else through. accepts casts each element to ClassDescriptor. For any descriptor
 * other than root whose default type is a StaticTypeScope, it adds the collection that getter
 * returns for that scope to the shared collected set and answers false. In every other case it
 * answers true, and create always yields Unit.INSTANCE.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class ChildCollector extends ErrorMessageHelper {
    public final ClassDescriptor root;
    public final Set collected;
    public final FragmentAction getter;

    public ChildCollector(ClassDescriptor root, Set collected, FragmentAction getter) {
        this.root = root;
        this.collected = collected;
        this.getter = getter;
    }

    @Override public final boolean accepts(Object javaElement) {
        ClassDescriptor current = (ClassDescriptor) javaElement;
        // The root itself is never inspected, so its own scope is never collected and root is
        // always accepted.
        if (current != root) {
            TypeScope defaultType = current.getDefaultType();
            if (defaultType instanceof StaticTypeScope) {
                Collection newChildren = (Collection) this.getter.invoke(defaultType);
                // Because collected is a Set, children already gathered from an earlier scope are
                // not added twice.
                collected.addAll(newChildren);
                return false;
            }
        }
        return true;
    }

    @Override public final Object create() {
        return Unit.INSTANCE;
    }

}
