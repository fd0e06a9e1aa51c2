package unnamed;

import java.util.Set;

public abstract class TypeQualifierAnnotations {

    /**
     * A fixed set of two kotlin.internal names, built once at class load.
     */
    public static final Set ANNOTATIONS = ArraySets.toSet(new QualifiedName[]{new QualifiedName("kotlin.internal.NoInfer"), new QualifiedName("kotlin.internal.Exact")});
}
