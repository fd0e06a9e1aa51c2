/*
 * Singleton Visibility named public, built with its flag set to true.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class PublicVisibility extends Visibility {
    public static final PublicVisibility PUBLIC = new PublicVisibility("public", true);

    public PublicVisibility(String str, boolean z) {
        super(str, z);
    }
}
