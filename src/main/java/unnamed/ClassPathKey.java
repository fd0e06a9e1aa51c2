/*
 * Identifies a member by its class name and member name, with value equality and a slash-separated
 * printed form.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.SpecialNames;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.jvm.internal.Intrinsics;

public final class ClassPathKey {

    public final FqName classId;
    public final Name memberName;

    static {
        FqName.Companion.topLevel(SpecialNames.LOCAL);
    }

    public ClassPathKey(FqName classId, Name memberName) {
        classId.getClass();
        this.classId = classId;
        this.memberName = memberName;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Class names are compared with null-tolerant areEqual, and member names with their own
        // equals.
        return other instanceof ClassPathKey && Intrinsics.areEqual(this.classId, ((ClassPathKey) other).classId) && this.memberName.equals(((ClassPathKey) other).memberName);
    }

    /**
     * Both parts feed the hash, matching the two fields equals compares.
     */
    public final int hashCode() {
        int hashCode = this.classId.hashCode() * 961;
        return (this.memberName.hashCode() + hashCode) * 31;
    }

    /**
     * Turns the dots in the class name into slashes and appends the member. For example, class
     * a.b.C prints as a/b/C/ followed by the member name's string form.
     */
    public final String toString() {
        String b = this.classId.asString();
        b.getClass();
        String packagePath = b.replace('.', '/');
        return packagePath + "/" + this.memberName;
    }
}
