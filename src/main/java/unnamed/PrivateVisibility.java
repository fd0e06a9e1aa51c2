/*
 * One shared Visibility instance, PRIVATE, named "private" and marked as not part of the public
 * API.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class PrivateVisibility extends Visibility {

    public static final PrivateVisibility PRIVATE = new PrivateVisibility("private", false);

    public PrivateVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }
}
