/*
 * A Kotlin reflection Visibility with one shared instance, INHERITED, named inherited and built
 * with flag false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class InheritedMode extends Visibility {

    public static final InheritedMode INHERITED = new InheritedMode("inherited", false);

    public InheritedMode(String name, boolean flag) {
        super(name, flag);
    }

}
