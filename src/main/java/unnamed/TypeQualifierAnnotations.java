/*
 * Holds a read-only set of two qualified names, kotlin.internal.NoInfer and kotlin.internal.Exact,
 * built once when the class loads.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.collections.SetsKt;
import java.util.Set;

public abstract class TypeQualifierAnnotations {

    public static final Set ANNOTATIONS = SetsKt.setOf(new FqName[]{new FqName("kotlin.internal.NoInfer"), new FqName("kotlin.internal.Exact")});
}
