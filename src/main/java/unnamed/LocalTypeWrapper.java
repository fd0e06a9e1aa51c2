/*
 * Wraps a KotlinType so that equality, hash and string form all come from that type, making two
 * wrappers of equal types interchangeable as map or set keys.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class LocalTypeWrapper extends TypeSourceKind {
    public final KotlinType type;

    public LocalTypeWrapper(KotlinType type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that isn't a LocalTypeWrapper, including null, compares unequal.
        return (obj instanceof LocalTypeWrapper) && this.type.equals(((LocalTypeWrapper) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalClass(type=" + this.type + ")";
    }
}
