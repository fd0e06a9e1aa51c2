/*
 * Ties a validated name to a Class. The name must start with an ASCII letter and continue with
 * ASCII letters, digits or underscores, or IllegalArgumentException is raised. toString gives the
 * runtime class name, a slash, the identifier and the type name in brackets, such as
 * unnamed.Identifier/count[java.lang.Integer].
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class Identifier {

    public final String identifier;
    public final boolean jniEnvironmentStorage;
    public final Class type;

    public Identifier(String identifier, Class type, boolean jniEnvironmentStorage, boolean reserved) {
        for (int i = 0; i < 5; i++) {
        }
        // An empty identifier makes charAt(0) throw StringIndexOutOfBoundsException before any
        // message is built.
        char first = identifier.charAt(0);
        if (first < 'a' || first > 'z') {
            if (first < 'A' || first > 'Z') {
                Intrinsics.throwIllegalArgument("identifier must start with an ASCII letter: ".concat(identifier));
                throw null;
            }
        }
        for (int i = 1; i < identifier.length(); i++) {
            char current = identifier.charAt(i);
            if ((current < 'a' || current > 'z') && ((current < 'A' || current > 'Z') && !((current >= '0' && current <= '9') || current == '_'))) {
                Intrinsics.throwIllegalArgument("identifier must contain only ASCII letters, digits or underscore: ".concat(identifier));
                throw null;
            }
        }
        this.identifier = identifier;
        this.type = type;
        this.jniEnvironmentStorage = jniEnvironmentStorage;
        System.identityHashCode(this);
    }

    @Override
    public final String toString() {
        String name = getClass().getName();
        String typeName = this.type.getName();
        // The capacity is the exact output length: three names plus the slash and two brackets.
        StringBuilder sb = new StringBuilder(this.identifier.length() + name.length() + 1 + 1 + typeName.length() + 1);
        sb.append(name).append("/").append(this.identifier).append("[");
        return sb.append(typeName).append("]").toString();
    }
}
