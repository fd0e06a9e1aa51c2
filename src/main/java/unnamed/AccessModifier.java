/*
 * Kotlin reflection Visibility subclass; PROTECTED is the shared instance named "protected",
 * created with isSpecial true.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class AccessModifier extends Visibility {
    public static final AccessModifier PROTECTED = new AccessModifier("protected", true);

    public AccessModifier(String name, boolean isSpecial) {
        super(name, isSpecial);
    }
}
